/*
 * SSL exception that carries a message and an underlying cause, both nullable.
 */
package unnamed

import javax.net.ssl.SSLException

class SslFailureException(
    message: String?,
    cause: Throwable?
) : SSLException(message, cause)
