package aws.sdk.kotlin.services.osis.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * You don't have permissions to access the resource.
 */
public class AccessDeniedException private constructor(builder: Builder) : OsisException(builder.message) {
    @SdkDsl
    public class Builder {
        /**
         * The message that the service gave.
         */
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AccessDeniedException = AccessDeniedException(this)

        internal fun correctErrors(): AccessDeniedException.Builder {
            return this
        }
    }
}
