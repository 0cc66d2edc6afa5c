package dra.smartcontroller.view.setup

/**
 * Result codes carried as the first message of a log-download reply between pendant instances:
 * success, refusal because the DRS is stopped or stopping, an error (the code is a prefix of the
 * error text), and ALL as the download type that reports every log kind.
 */
object ResultCode {
    const val SUCCESS = "SUCCESS"
    const val DRS_DENY = "DRS_DENY"
    const val ERROR = "ERROR"
    const val ALL = "ALL"
}
