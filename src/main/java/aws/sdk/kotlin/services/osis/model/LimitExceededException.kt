package aws.sdk.kotlin.services.osis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * You attempted to create more than the allowed number of tags.
 */
public class LimitExceededException private constructor(builder: Builder) : OsisException(builder.message) {
    @SdkDsl
    public class Builder {
        /**
         * The message that the service gave.
         */
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LimitExceededException = LimitExceededException(this)

        internal fun correctErrors(): LimitExceededException.Builder {
            return this
        }
    }
}
