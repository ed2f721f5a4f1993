// The library's example: builds two requests with the serializers, then hands a success and an
// error response that it holds itself to a deserializer, standing in for the service.
package aws.sdk.kotlin.services.osis.example

import aws.sdk.kotlin.services.osis.model.CloudWatchLogDestination
import aws.sdk.kotlin.services.osis.model.DeletePipelineRequest
import aws.sdk.kotlin.services.osis.model.LogPublishingOptions
import aws.sdk.kotlin.services.osis.model.OsisException
import aws.sdk.kotlin.services.osis.model.UpdatePipelineRequest
import aws.sdk.kotlin.services.osis.serde.DeletePipelineOperationDeserializer
import aws.sdk.kotlin.services.osis.serde.DeletePipelineOperationSerializer
import aws.sdk.kotlin.services.osis.serde.UpdatePipelineOperationSerializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext

fun main() {
    // One context serves both serializers and both deserialize calls.
    val context = ExecutionContext()
    // The delete request carries only the pipeline name.
    val delete = DeletePipelineOperationSerializer().serialize(context, DeletePipelineRequest { pipelineName = "log-pipeline" })
    // Capacity is bounded from 1 to 4 units, and the logging options are nested one level inside
    // the request; bufferOptions and the other unset members stay null.
    val update = UpdatePipelineOperationSerializer().serialize(context, UpdatePipelineRequest {
        pipelineName = "log-pipeline"
        minUnits = 1
        maxUnits = 4
        logPublishingOptions = LogPublishingOptions {
            isLoggingEnabled = true
            cloudWatchLogDestination = CloudWatchLogDestination { logGroup = "/pipelines/log-pipeline" }
        }
    })
    // Prints each request's method, encoded path, headers and body text; the safe call prints null
    // when a request has no body.
    for (request in listOf(delete, update)) {
        println("${request.method} ${request.url.path.encoded} headers=${request.headers} body=${request.body?.decodeToString()}")
    }

    val deserializer = DeletePipelineOperationDeserializer()
    // Pairs the serialized delete request with a 200 response that has no headers and an empty
    // JSON object as its body.
    val success = HttpCall(delete, HttpResponse(HttpStatusCode(200), emptyMap(), "{}".encodeToByteArray()))
    // Prints only the class name of the returned object.
    println("200 -> ${deserializer.deserialize(context, success, success.response.body)::class.simpleName}")

    // The error type and request id travel in headers, while the message sits in the JSON body.
    val headers = mapOf("X-Amzn-Errortype" to "ConflictException", "X-Amzn-RequestId" to "example-request-1")
    val body = """{"message":"Pipeline log-pipeline is being updated."}""".encodeToByteArray()
    val failure = HttpCall(delete, HttpResponse(HttpStatusCode(409), headers, body))
    // Only OsisException and its subclasses are caught; anything else thrown ends main.
    try {
        deserializer.deserialize(context, failure, failure.response.body)
    } catch (e: OsisException) {
        // Prints the runtime subclass name with the message, error code and request id.
        println("409 -> ${e::class.simpleName}: ${e.message} (error code ${e.sdkErrorMetadata.errorCode}, request ${e.sdkErrorMetadata.requestId})")
    }
}
