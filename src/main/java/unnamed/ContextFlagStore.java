package unnamed;

/** Holds the last reported value of the context flag and the listener told of its changes. */
public final class ContextFlagStore {
    public static final ContextFlagStore flag = new ContextFlagStore();

    public Object value;
    public Object listener;
}
