// Stand-in for the runtime that the library is built against: a request's URL being built.
package aws.smithy.kotlin.runtime.http.request

public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()

    public class PathBuilder {
        private val segments = mutableListOf<String>()

        // Segments are added already percent-encoded.
        public fun encodedSegments(block: MutableList<String>.() -> Unit): Unit = segments.block()

        public val encoded: String get() = segments.joinToString("") { "/$it" }
    }
}
