/*
 * Maps the service's pipeline status strings onto ten singleton cases plus a catch-all that keeps
 * any other string. Each case returns its wire text through value, and fromValue picks the case by
 * an exact string match, so value and fromValue round-trip.
 */
package aws.sdk.kotlin.services.osis.model

/**
 * The status of a pipeline. A value that this client does not know is kept in [SdkUnknown].
 */
public sealed class PipelineStatus {
    /**
     * The exact string sent and received for this status.
     */
    public abstract val value: String

    /**
     * Each known status is one shared data object, so equality and toString work without extra
     * code.
     */
    public data object Creating : PipelineStatus() {
        override val value: String = "CREATING"
    }

    public data object Active : PipelineStatus() {
        override val value: String = "ACTIVE"
    }

    public data object Updating : PipelineStatus() {
        override val value: String = "UPDATING"
    }

    public data object Deleting : PipelineStatus() {
        override val value: String = "DELETING"
    }

    public data object CreateFailed : PipelineStatus() {
        override val value: String = "CREATE_FAILED"
    }

    public data object UpdateFailed : PipelineStatus() {
        override val value: String = "UPDATE_FAILED"
    }

    public data object Starting : PipelineStatus() {
        override val value: String = "STARTING"
    }

    public data object StartFailed : PipelineStatus() {
        override val value: String = "START_FAILED"
    }

    public data object Stopping : PipelineStatus() {
        override val value: String = "STOPPING"
    }

    public data object Stopped : PipelineStatus() {
        override val value: String = "STOPPED"
    }

    /**
     * Keeps an unmatched string; matching is case-sensitive, so fromValue("active") yields
     * SdkUnknown("active"), not Active.
     */
    public data class SdkUnknown(override val value: String) : PipelineStatus()

    /**
     * Never throws: any string not listed falls through to SdkUnknown.
     */
    public companion object {
        /**
         * Converts a wire value into a [PipelineStatus].
         */
        public fun fromValue(value: String): PipelineStatus = when (value) {
            "CREATING" -> Creating
            "ACTIVE" -> Active
            "UPDATING" -> Updating
            "DELETING" -> Deleting
            "CREATE_FAILED" -> CreateFailed
            "UPDATE_FAILED" -> UpdateFailed
            "STARTING" -> Starting
            "START_FAILED" -> StartFailed
            "STOPPING" -> Stopping
            "STOPPED" -> Stopped
            else -> SdkUnknown(value)
        }
    }
}
