/*
 * Tests the OSIS pipeline model and its JSON document readers. pipeline() builds one fixed
 * Pipeline through the nested DSL builders. The first test checks equality, hashing, copy and
 * toString on that fixture. The next two feed JSON text through json() into
 * deserializePipelineDocument and compare the result with a Pipeline built by hand. The last test
 * reads one JSON object as both a blueprint and a blueprint summary.
 */
package aws.sdk.kotlin.services.osis.serde

import aws.sdk.kotlin.services.osis.model.CloudWatchLogDestination
import aws.sdk.kotlin.services.osis.model.Pipeline
import aws.sdk.kotlin.services.osis.model.PipelineDestination
import aws.sdk.kotlin.services.osis.model.PipelineStatus
import aws.sdk.kotlin.services.osis.model.ServiceVpcEndpoint
import aws.sdk.kotlin.services.osis.model.Tag
import aws.sdk.kotlin.services.osis.model.VpcEndpoint
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class PipelineDocumentsTest {
    /**
     * Each call makes a new deserializer over the text's UTF-8 bytes. A deserializer reads its
     * token stream only once, so every read needs its own.
     */
    private fun json(text: String) = JsonDeserializer(text.encodeToByteArray())

    /**
     * A new Pipeline is built on every call. The second test extends this fixture with copy, so
     * the JSON there must give exactly these values for these fields.
     */
    private fun pipeline() = Pipeline {
        pipelineName = "logs"
        maxUnits = 4
        bufferOptions { persistentBufferEnabled = true }
        encryptionAtRestOptions { kmsKeyArn = "arn:kms" }
        logPublishingOptions {
            isLoggingEnabled = true
            cloudWatchLogDestination = CloudWatchLogDestination { logGroup = "/logs" }
        }
        statusReason { description = "ready" }
        tags = listOf(Tag { key = "team"; value = "search" })
    }

    @Test
    fun `pipelines built alike are equal, copy changes only what it sets, toString shows nested content`() {
        // Two separately built pipelines must be equal and hash alike, so equality goes by
        // content, down through nested options and the tags list.
        assertEquals(pipeline(), pipeline())
        assertEquals(pipeline().hashCode(), pipeline().hashCode())
        // A nested block inside copy replaces bufferOptions. Setting the flag back gives a
        // pipeline equal to the original, which shows that copy kept every other field.
        val copied = pipeline().copy { bufferOptions { persistentBufferEnabled = false } }
        assertNotEquals(pipeline(), copied)
        assertEquals(pipeline(), copied.copy { bufferOptions { persistentBufferEnabled = true } })
        val text = pipeline().toString()
        // Nested values print as ClassName(field=value), with commas and no spaces, and strings
        // print without quotes.
        assertTrue("bufferOptions=BufferOptions(persistentBufferEnabled=true)," in text)
        // cloudWatchLogDestination is printed before isLoggingEnabled, although the builder sets
        // them the other way round, so the printed order does not follow assignment order.
        assertTrue("(cloudWatchLogDestination=CloudWatchLogDestination(logGroup=/logs),isLoggingEnabled=true)" in text)
        assertTrue("statusReason=PipelineStatusReason(description=ready),tags=[Tag(key=team,value=search)]" in text)
    }

    @Test
    fun `a pipeline JSON object reads into a pipeline`() {
        // JSON keys are PascalCase forms of the property names. CreatedAt has a fractional part
        // and LastUpdatedAt does not, so both number forms of a timestamp are covered.
        val read = deserializePipelineDocument(json("""{"PipelineName":"logs","MaxUnits":4,"MinUnits":1,
            "PipelineArn":"arn:pipeline/logs","PipelineRoleArn":"arn:role","PipelineConfigurationBody":"version: 2",
            "Status":"ACTIVE","StatusReason":{"Description":"ready"},"CreatedAt":1700000000.25,"LastUpdatedAt":1700000100,
            "IngestEndpointUrls":["logs.example.com"],"Destinations":[{"ServiceName":"OpenSearch","Endpoint":"https://search"}],
            "BufferOptions":{"PersistentBufferEnabled":true},"EncryptionAtRestOptions":{"KmsKeyArn":"arn:kms"},
            "LogPublishingOptions":{"IsLoggingEnabled":true,"CloudWatchLogDestination":{"LogGroup":"/logs"}},
            "ServiceVpcEndpoints":[{"ServiceName":"OPENSEARCH_SERVERLESS","VpcEndpointId":"vpce-1"}],"VpcEndpointService":"svc",
            "Tags":[{"Key":"team","Value":"search"}],"VpcEndpoints":[{"VpcEndpointId":"vpce-2","VpcOptions":{"SubnetIds":["s-1"]},"VpcId":"vpc-1"}]}"""))
        // The fields the JSON shares with the fixture (name, max units, buffer, encryption,
        // logging, status reason, tags) come from pipeline(). Only the rest are set here.
        val expected = pipeline().copy {
            minUnits = 1
            pipelineArn = "arn:pipeline/logs"
            pipelineRoleArn = "arn:role"
            pipelineConfigurationBody = "version: 2"
            // The wire value ACTIVE must map to the Active constant.
            status = PipelineStatus.Active
            // The .25 fraction of 1700000000.25 becomes 0.25 × 1,000,000,000 = 250,000,000
            // nanoseconds. LastUpdatedAt, a whole number, gets zero nanoseconds.
            createdAt = Instant.ofEpochSecond(1700000000, 250_000_000)
            lastUpdatedAt = Instant.ofEpochSecond(1700000100)
            ingestEndpointUrls = listOf("logs.example.com")
            destinations = listOf(PipelineDestination { serviceName = "OpenSearch"; endpoint = "https://search" })
            serviceVpcEndpoints = listOf(ServiceVpcEndpoint { serviceName = "OPENSEARCH_SERVERLESS"; vpcEndpointId = "vpce-1" })
            vpcEndpointService = "svc"
            vpcEndpoints = listOf(VpcEndpoint { vpcEndpointId = "vpce-2"; vpcId = "vpc-1" })
        }
        assertEquals(expected, read)
    }

    @Test
    fun `unknown keys and null values are skipped, an unknown status is kept, a null list element throws`() {
        // The unknown key "Extra" holds nested arrays and objects, and MinUnits still reads as 2
        // after it, so the whole value is skipped. A null PipelineName leaves the field unset.
        val read = deserializePipelineDocument(json("""{"Extra":{"a":[1,{"b":null}]},"PipelineName":null,"Status":"PAUSED","MinUnits":2}"""))
        // An unknown status string is kept as SdkUnknown and not rejected.
        assertEquals(Pipeline { status = PipelineStatus.SdkUnknown("PAUSED"); minUnits = 2 }, read)
        // A null inside the Tags list makes the whole read fail with DeserializationException. A
        // null field value, by contrast, is only skipped.
        assertThrows<DeserializationException> { deserializePipelineDocument(json("""{"Tags":[{"Key":"a"},null]}""")) }
    }

    @Test
    fun `a blueprint and a blueprint summary read from JSON objects`() {
        // One JSON object serves both readers. The summary check below leaves out
        // pipelineConfigurationBody.
        val fields = """{"BlueprintName":"b","DisplayDescription":"d","DisplayName":"B","PipelineConfigurationBody":"version: 2","Service":"s","UseCase":"u"}"""
        val blueprint = deserializePipelineBlueprintDocument(json(fields))
        // The expected values follow the key order of fields, so each position pairs a JSON value
        // with its property.
        assertEquals(listOf("b", "d", "B", "version: 2", "s", "u"), with(blueprint) { listOf(blueprintName, displayDescription, displayName, pipelineConfigurationBody, service, useCase) })
        val summary = deserializePipelineBlueprintSummaryDocument(json(fields))
        assertEquals(listOf("b", "d", "B", "s", "u"), with(summary) { listOf(blueprintName, displayDescription, displayName, service, useCase) })
    }
}
