/*
 * Immutable key that pairs a qualifier annotation class with a value class. Both equals and
 * hashCode depend on exactly those two fields, so the key works in hash maps. forType fills the
 * qualifier with NoQualifier.class, and toString then prints only the type name.
 */
package unnamed;

public final class ClassKey {
    public final Class annotationType;
    public final Class type;

    public ClassKey(Class annotationType, Class type) {
        this.annotationType = annotationType;
        this.type = type;
    }

    public static ClassKey forType(Class type) {
        return new ClassKey(NoQualifier.class, type);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || ClassKey.class != obj.getClass()) {
            return false;
        }
        ClassKey classKey = (ClassKey) obj;
        // Types are compared before qualifiers; the key is equal only when both match.
        if (!this.type.equals(classKey.type)) {
            return false;
        }
        if (!this.annotationType.equals(classKey.annotationType)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Type hash times 31 plus qualifier hash; e.g. type hash 2 and qualifier hash 5 give 67.
        return this.annotationType.hashCode() + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        Class cls = this.type;
        // A qualified key prints as "@" + annotation name + space + type name.
        if (this.annotationType == NoQualifier.class) {
            return cls.getName();
        }
        StringBuilder sb = new StringBuilder("@");
        sb.append(this.annotationType.getName());
        sb.append(" ");
        sb.append(cls.getName());
        return sb.toString();
    }
}
