/*
 * Stores the bytes of one extra field that is identified by a fixed header, keeping a plain copy
 * and an optional compressed copy. The compressed getters fall back to the plain bytes when no
 * compressed bytes were set, and a compressed write also fills the plain bytes if they are still
 * missing.
 */
package unnamed;

public final class ByteChunk implements ExtraField {
    public static final UnsignedShort header = new UnsignedShort(0xacc1);
    public byte[] compressedData;
    public byte[] data;

    @Override
    public final UnsignedShort getHeader() {
        return header;
    }

    @Override
    public final UnsignedShort getDataSize() {
        byte[] bytes = this.data;
        return new UnsignedShort(bytes == null ? 0 : bytes.length);
    }

    @Override
    public final void setData(byte[] bytes, int offset, int length) {
        // Copies length bytes from offset into a new array, so later changes to the caller's
        // buffer do not reach this chunk; a bad offset or length throws from arraycopy.
        byte[] newData = new byte[length];
        this.data = newData;
        System.arraycopy(bytes, offset, newData, 0, length);
    }

    @Override
    public final byte[] getData() {
        return ByteArrays.copy(this.data);
    }

    @Override
    public final byte[] getCompressedData() {
        byte[] localCompressedData = this.compressedData;
        if (localCompressedData == null) {
            return ByteArrays.copy(this.data);
        } else {
            return ByteArrays.copy(localCompressedData);
        }
    }

    @Override
    public final UnsignedShort getCompressedSize() {
        byte[] localCompressedData = this.compressedData;
        if (localCompressedData == null) {
            return getDataSize();
        } else {
            return new UnsignedShort(localCompressedData.length);
        }
    }

    @Override
    public final void setCompressedData(byte[] bytes, int offset, int length) {
        byte[] newCompressedData = new byte[length];
        this.compressedData = newCompressedData;
        System.arraycopy(bytes, offset, newCompressedData, 0, length);
        // The first compressed write also becomes the plain data, so getData and getDataSize have
        // a value after only compressed bytes arrive.
        if (this.data == null) {
            setData(bytes, offset, length);
        }
    }
}
