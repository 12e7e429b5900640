/*
 * Enumerates four sensor kinds, each exposing a fixed integer code from 0 to 3 through getValue.
 */
package unnamed;

public enum SensorType implements IntValue {
    TYPE_UNKNOWN(0),
    TYPE_THIN(1),
    TYPE_THICK(2),
    TYPE_GMV(3);

    public final int value;

    SensorType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
