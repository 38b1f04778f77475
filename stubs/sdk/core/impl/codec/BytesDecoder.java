/* Stand-in for the licence SDK internals (sdk.core.impl), a vendor host not in this build. */
package sdk.core.impl.codec;

/** Decoder of the licence data; the licence codec is not part of this build. */
public class BytesDecoder {
    public static byte[] decode(String data) {
        throw new UnsupportedOperationException("licence codec not available");
    }
}
