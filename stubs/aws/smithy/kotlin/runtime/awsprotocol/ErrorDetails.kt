// Stand-in for the runtime that the library is built against: what an error response names.
package aws.smithy.kotlin.runtime.awsprotocol

public class ErrorDetails(public val code: String?, public val message: String?, public val requestId: String?)
