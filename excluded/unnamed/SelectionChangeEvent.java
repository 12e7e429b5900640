/*
 * Event carrying a view's selection range, delivered through the React Native bridge under the
 * name topSelectionChange.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableMapBuilder;
import com.facebook.react.bridge.WritableMap;

public final class SelectionChangeEvent extends ViewEvent {
    public final int selectionEnd;
    public final int selectionStart;

    public SelectionChangeEvent(int surfaceId, int viewTag, int selectionStart, int selectionEnd) {
        super(surfaceId, viewTag);
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
    }

    @Override
    public final String getEventName() {
        return "topSelectionChange";
    }

    @Override
    public final WritableMap getEventData() {
        WritableMap selection = Arguments.createMap();
        ReadableMapBuilder readableMapBuilder = new ReadableMapBuilder(selection);
        readableMapBuilder.put("start", this.selectionStart);
        readableMapBuilder.put("end", this.selectionEnd);
        WritableMap eventData = Arguments.createMap();
        eventData.putMap("selection", selection);
        return eventData;
    }
}
