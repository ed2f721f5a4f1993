// Stand-in for the runtime that the library is built against: percent-encoding of URL parts.
package aws.smithy.kotlin.runtime.text.encoding

public class PercentEncoding private constructor(private val validChars: String) {
    // Each UTF-8 byte outside the valid characters is written as %XX.
    public fun encode(value: String): String = buildString {
        for (byte in value.encodeToByteArray()) {
            val code = byte.toInt() and 0xff
            if (code.toChar() in validChars) append(code.toChar()) else append("%%%02X".format(code))
        }
    }

    public companion object {
        private const val UNRESERVED = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-._~"

        // RFC 3986 path characters: unreserved, sub-delims, ':' and '@'.
        public val Path: PercentEncoding = PercentEncoding("$UNRESERVED!$&'()*+,;=:@")

        // A label is one segment, so only unreserved characters stay.
        public val SmithyLabel: PercentEncoding = PercentEncoding(UNRESERVED)
    }
}
