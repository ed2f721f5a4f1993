// Stand-in for the runtime that the library is built against: the context of one operation's run,
// which the library's serializers take but do not read.
package aws.smithy.kotlin.runtime.operation

public class ExecutionContext
