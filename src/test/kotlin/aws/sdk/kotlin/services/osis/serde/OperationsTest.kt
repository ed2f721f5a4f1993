/*
 * Exercises the service's operation serializers and deserializers without any network. Requests
 * are built and checked by method, path, content type and body, and canned HTTP responses are fed
 * to the deserializers to check typed results and thrown errors. A shared ExecutionContext and two
 * helpers, read and line, back every test. The tests cover delete routing, which error codes each
 * operation maps to its own exception type, the header-over-body rule for error codes, unparseable
 * error bodies, the JSON an update sends, and the reading of a validation result.
 */
package aws.sdk.kotlin.services.osis.serde

import aws.sdk.kotlin.services.osis.model.BufferOptions
import aws.sdk.kotlin.services.osis.model.CloudWatchLogDestination
import aws.sdk.kotlin.services.osis.model.ConflictException
import aws.sdk.kotlin.services.osis.model.DeletePipelineEndpointRequest
import aws.sdk.kotlin.services.osis.model.DeletePipelineRequest
import aws.sdk.kotlin.services.osis.model.DeleteResourcePolicyRequest
import aws.sdk.kotlin.services.osis.model.LogPublishingOptions
import aws.sdk.kotlin.services.osis.model.OsisException
import aws.sdk.kotlin.services.osis.model.UpdatePipelineRequest
import aws.sdk.kotlin.services.osis.model.ValidatePipelineResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class OperationsTest {
    /**
     * A single context serves every serializer and deserializer call in these tests; none of them
     * puts values into it.
     */
    private val context = ExecutionContext()

    /**
     * Wraps a status, an optional body and headers into an HttpCall with an empty request, passing
     * the body on as UTF-8 bytes. A null body reaches the deserializer as a null payload, which is
     * how the 204 case below is fed.
     */
    private fun HttpDeserializer.NonStreaming<*>.read(status: Int, body: String?, headers: Map<String, String> = emptyMap()) =
        deserialize(context, HttpCall(HttpRequestBuilder(), HttpResponse(HttpStatusCode(status), headers, null)), body?.encodeToByteArray())

    /**
     * Reduces a built request to its method and encoded path, so percent escapes stay visible in
     * assertions. For example, deleting pipeline logs gives DELETE followed by a path ending in
     * /deletePipeline/logs.
     */
    private fun line(request: HttpRequestBuilder) = "${request.method} ${request.url.path.encoded}"

    /**
     * Checks that each delete operation puts its identifying member into the URL path, that a
     * missing required member is rejected, and that success responses with {} or with no body
     * deserialize without throwing.
     */
    @Test
    fun `each delete request goes to its path and a 2xx response gives its response`() {
        assertEquals("DELETE /2022-01-01/osis/deletePipeline/logs",
            line(DeletePipelineOperationSerializer().serialize(context, DeletePipelineRequest { pipelineName = "logs" })))
        assertEquals("DELETE /2022-01-01/osis/deletePipelineEndpoint/ep-1",
            line(DeletePipelineEndpointOperationSerializer().serialize(context, DeletePipelineEndpointRequest { endpointId = "ep-1" })))
        // Inside the single path segment the ARN's colons become %3A and its slash %2F, so the
        // slash does not split the path.
        assertEquals("DELETE /2022-01-01/osis/resourcePolicy/arn%3Aosis%3Aus-east-1%3A1%3Apipeline%2Flogs",
            line(DeleteResourcePolicyOperationSerializer().serialize(context, DeleteResourcePolicyRequest { resourceArn = "arn:osis:us-east-1:1:pipeline/logs" })))
        // A request with no pipelineName must fail with IllegalArgumentException before any
        // request is returned.
        assertThrows<IllegalArgumentException> { DeletePipelineOperationSerializer().serialize(context, DeletePipelineRequest {}) }
        // These three calls assert nothing directly. The test passes as long as 200 with {}, 204
        // with no body and 200 with no body all deserialize without an exception.
        DeletePipelineOperationDeserializer().read(200, "{}")
        DeletePipelineEndpointOperationDeserializer().read(204, null)
        DeleteResourcePolicyOperationDeserializer().read(200, null)
    }

    /**
     * Crosses each operation deserializer in the map with all seven error codes. A code the
     * operation lists comes back as its own exception class, and any other as the base
     * OsisException. In both cases the body's message and the bare error code are kept.
     */
    @Test
    fun `each listed error code comes back typed with the server's message, others as OsisException`() {
        // There are seven codes here; take(4) below keeps the first four, InternalException
        // through ValidationException.
        val all = listOf("InternalException", "DisabledOperationException", "AccessDeniedException", "ValidationException",
            "ConflictException", "ResourceNotFoundException", "LimitExceededException")
        // These are the codes each operation is expected to map: DeletePipeline 6 (all but
        // LimitExceededException), DeletePipelineEndpoint 4, DeleteResourcePolicy 6 (all but
        // ConflictException) and ValidatePipeline 4.
        val listed = mapOf(
            DeletePipelineOperationDeserializer() to all - "LimitExceededException",
            DeletePipelineEndpointOperationDeserializer() to all.take(4),
            DeleteResourcePolicyOperationDeserializer() to all - "ConflictException",
            ValidatePipelineOperationDeserializer() to all.take(4),
        )
        for ((deserializer, codes) in listed) {
            for (code in all) {
                // The code is sent only in the body's __type, with the prefix osis#. The status is
                // 400 for every case, so the code alone decides the type.
                val e = assertThrows<OsisException> { deserializer.read(400, """{"__type":"osis#$code","message":"m-$code"}""") }
                // For example, DeletePipelineEndpoint given LimitExceededException, which is not
                // among its four, must throw a plain OsisException.
                assertEquals(if (code in codes) code else "OsisException", e::class.simpleName)
                assertEquals("m-$code", e.message)
                // errorCode holds the bare code, so the osis# prefix from __type is not part of
                // it.
                assertEquals(code, e.sdkErrorMetadata.errorCode)
            }
        }
    }

    /**
     * Covers two cases. When both the x-amzn-errortype header and the body name a code, the
     * header's code is used, with everything from its colon on dropped. A body that can't be
     * parsed becomes an OsisException that keeps the parse error as its cause.
     */
    @Test
    fun `the header's error code wins and a body that is not JSON keeps its parse failure`() {
        val headers = mapOf("x-amzn-errortype" to "ConflictException:http://internal/", "X-Amzn-RequestId" to "req-1")
        val e = assertThrows<ConflictException> {
            // The body names InternalException under code and carries its text under a capital-M
            // Message key. The expected result is still a ConflictException with that text.
            DeletePipelineOperationDeserializer().read(409, """{"code":"InternalException","Message":"in use"}""", headers)
        }
        // The metadata should hold the code from the header, the message from the body, the
        // request id from X-Amzn-RequestId and the status 409, in that order.
        assertEquals(listOf<Any?>("ConflictException", "in use", "req-1", 409),
            with(e.sdkErrorMetadata) { listOf(errorCode, errorMessage, requestId, statusCode) })
        // An HTML body with status 502 cannot be read as a restJson1 error, so the base type is
        // thrown with a fixed message and the 502 status.
        val broken = assertThrows<OsisException> { DeletePipelineEndpointOperationDeserializer().read(502, "<html>") }
        assertEquals("Failed to parse response as 'restJson1' error", broken.message)
        assertNotNull(broken.cause)
        assertEquals(502, broken.sdkErrorMetadata.statusCode)
    }

    /**
     * Checks the HTTP shape of UpdatePipeline: a PUT to a path carrying the pipeline name, a JSON
     * content type, and a body holding only the members that were set, with nested structures
     * written as nested objects.
     */
    @Test
    fun `an update request is a PUT carrying the JSON of its set members`() {
        val request = UpdatePipelineOperationSerializer().serialize(context, UpdatePipelineRequest {
            pipelineName = "logs"
            minUnits = 2
            bufferOptions = BufferOptions { persistentBufferEnabled = true }
            logPublishingOptions = LogPublishingOptions { cloudWatchLogDestination = CloudWatchLogDestination { logGroup = "/logs" } }
        })
        // pipelineName goes into the path, so it never appears in the body asserted below.
        assertEquals("PUT /2022-01-01/osis/updatePipeline/logs", line(request))
        assertEquals("application/json", request.headers["content-type"])
        // Keys are expected in the order BufferOptions, LogPublishingOptions, MinUnits. minUnits =
        // 2 is written as a bare number, and the unset IsLoggingEnabled has no key.
        assertEquals("""{"BufferOptions":{"PersistentBufferEnabled":true},"LogPublishingOptions":{"CloudWatchLogDestination":{"LogGroup":"/logs"}},"MinUnits":2}""",
            request.body?.decodeToString())
        // With only the path member set, nothing is left for the body, yet an empty object {} is
        // still sent rather than no body.
        assertEquals("{}", UpdatePipelineOperationSerializer().serialize(context, UpdatePipelineRequest { pipelineName = "logs" }).body?.decodeToString())
    }

    /**
     * Feeds a 200 body with isValid false and two Errors entries to the ValidatePipeline
     * deserializer, and checks that both messages come back in their original order.
     */
    @Test
    fun `a validation response reads its verdict and error messages`() {
        val response = ValidatePipelineOperationDeserializer().read(200, """{"isValid":false,"Errors":[{"Message":"bad source"},{"Message":"no sink"}]}""")
        // read is declared on NonStreaming<*>, so its result carries no specific type. The cast
        // checks the type and lets the members below be used.
        response as ValidatePipelineResponse
        assertEquals(false, response.isValid)
        assertEquals(listOf("bad source", "no sink"), response.errors?.map { it.message })
    }
}
