/*
 * Exception that passes a project id and two request infos to its parent.
 */
package unnamed

class PairedRequestException(
    projectId: String?,
    apiKey: RequestInfo?,
    authDomain: RequestInfo?,
) : PairedException(projectId, apiKey, authDomain)
