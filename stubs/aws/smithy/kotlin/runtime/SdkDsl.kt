// Stand-in for the runtime that the library is built against: the marker of the model builders' DSL.
package aws.smithy.kotlin.runtime

@DslMarker
public annotation class SdkDsl
