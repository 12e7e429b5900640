/*
 * Represents an array class-literal value as an element name plus a nesting depth. The constructor
 * rejects depths below one and builds the printable form once. Equality and hashing use only the
 * element name and depth, so the cached text never affects comparisons.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ArrayKClassValue extends KClassValue {
    public final String elementName;
    public final int dimensions;
    public final String representation;

    public ArrayKClassValue(String elementName, int dimensions) {
        this.elementName = elementName;
        this.dimensions = dimensions;

        if (this.dimensions <= 0) {
            Checks.fail("ArrayKClassValue must have at least one dimension. For regular X::class argument, use KClassValue.");
            // not reached
            throw null;
        }

        // Example: elementName "kotlin/Int" with dimensions 2 gives
        // "ArrayKClassValue(kotlin/Array<kotlin/Array<kotlin/Int>>)", with one opening wrapper and
        // one closing bracket per dimension.
        StringBuilder sb = new StringBuilder();
        sb.append("ArrayKClassValue(");

        int i = 0;
        int i2 = this.dimensions;
        while (i < i2) {
            sb.append("kotlin/Array<");
            i++;
        }
        sb.append(this.elementName);
        for (int i3 = 0; i3 < i2; i3++) {
            sb.append(">");
        }
        sb.append(")");
        this.representation = sb.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArrayKClassValue)) {
            return false;
        }
        ArrayKClassValue rhs = (ArrayKClassValue) other;
        return Intrinsics.areEqual(this.elementName, rhs.elementName)
                && this.dimensions == rhs.dimensions;
    }

    @Override
    public int hashCode() {
        // Same fields as equals, combined as elementName hash times 31 plus the dimension count; a
        // null elementName makes this throw NullPointerException.
        int hashCode = this.elementName.hashCode() * 31;
        return Integer.hashCode(this.dimensions) + hashCode;
    }

    @Override
    public String toString() {
        return this.representation;
    }
}
