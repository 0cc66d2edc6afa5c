package dra.common

object Regexp {
    /**
     * Base limit shared by the backup and restore filename patterns.
     */
    private const val backupFileMaxLength = 20

    // 참고: PatternSyntaxException 정규표현식의 구문이 올바르지 않을 때 발생
    val IP_V4 = Regex("^([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])\$")
    /**
     * Not anchored, so find() accepts any substring; matches() checks the whole input.
     */
    val IP = Regex("(([01]?[0-9]{0,2})|(2[0-4][0-9])|(25[0-5]))")
    val PORT = Regex("^(6553[0-5]|655[0-2]\\d|65[0-4]\\d\\d|6[0-4]\\d{3}|[1-5]\\d{4}|[2-9]\\d{3}|1[1-9]\\d{2}|10[3-9]\\d|102[4-9])$") // 1024-65535
    /**
     * The lookahead limits total length to 4–12 characters; any characters are allowed.
     */
    val ADMIN_PASSWORD = Regex("^.*(?=^.{4,12}\$).*\$") // 비밀번호 길이 4~12
    val NUMBER_STRING = Regex("^[a-zA-Z0-9ㄱ-ㅎ가-힣ㅏ-ㅣ]*$") // 영문 숫자 + 한글(ㄱ-ㅎ 가-힣 ㅏ-ㅣ)
    val ZERO_AND_ONE = Regex("[0-1]") // 0~1
    val FILENAME = Regex("^[a-zA-Z0-9ㄱ-ㅎ가-힣ㅏ-ㅣ_\\-()]*$") // 영문 숫자 + 한글(ㄱ-ㅎ 가-힣 ㅏ-ㅣ) + [_-()]
    val BACKUP_FILENAME = Regex("^[a-zA-Z0-9_]{0,$backupFileMaxLength}$") // 영문 숫자 + [_] + {0,제한자릿수}
    /**
     * Allows up to 20 + 19 = 39 characters.
     */
    val RESTORE_FULL_FILENAME = Regex("^[a-zA-Z0-9_]{0,${backupFileMaxLength + 19}}$") // 영문 숫자 + [_] + {0,제한자릿수}
    /**
     * Allows up to 20 + 13 = 33 characters.
     */
    val RESTORE_PARTIAL_FILENAME = Regex("^[a-zA-Z0-9_]{0,${backupFileMaxLength + 13}}$") // 영문 숫자 + [_] + {0,제한자릿수}
    val LOWER_CASE_LETTER = Regex("^[a-z]*$") // 영문 소문자
    val FUNCTION_NAME = Regex("^[a-z][a-z0-9_-_]*$") // 영문 소문자로 시작 + 영문 소문자 + 숫자 + [_]
    val VARIABLE_NAME = Regex("^[a-zA-Z][a-zA-Z0-9_]*$") // 영문 + 숫자 + [_]
    val CONVEYOR_TRACKER_NAME = Regex("^[a-zA-Z][a-zA-Z0-9_ ]*$") // 영문 + 숫자 + [_] + 공백
    val PREFIX_VARIABLE_NAME: Regex = Regex("[a-zA-Z0-9_]*$") // 영문 + 숫자 + [_]
    val PREFIX_VARIABLE_VALUE: Regex = Regex("[a-zA-Z0-9_.]*$") // 영문 + 숫자 + [_.]
    val HEX = Regex("^[0-9a-fA-F\\s]*$") // 영문(대소문자) 숫자 + \\s(공백)
    val ARRAY = Regex("^[0-9\\s,-]*$") // 숫자 + \\s(공백) + [,-]
    val WITHOUT_NUMBER = Regex("^[\\D]*$") // 숫자 제외
    val UNSIGNED_INTEGER = Regex("^[0-9]*$") // 부호없는 정수
    val SIGNED_INTEGER = Regex("^[-]?\\d*$") // 부호있는 정수
    val WORKCELLITEM_NAME = Regex("^[a-zA-Z0-9_][a-zA-Z0-9_ ]*$") // 영문 숫자 + [_] + 공백
    /**
     * The empty string also matches; 7, 42 and 100 pass, 0 and 101 fail.
     */
    val SPEED_VALUE = Regex("^\$|^[1-9]{1}\$|^[1-9]{1}[0-9]{1}\$|^1{1}0{1}0{1}\$") // 빈 값 또는 1~100
}
