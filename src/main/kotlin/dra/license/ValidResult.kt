package dra.license

/**
 * Outcome of checking the stored SN attributes against the current clock structure.
 */
enum class ValidResult {
    VALID,     // Thuoc tinh SN va cau truc dong ho OK
    NOT_SAME,  // Cau truc dong ho khong cung voi thuoc tinh luu tru hoac lan dau khoi dong
    INVALID,   // Thuoc tinh ko hop le
    DEVELOPMENT // Dang chay moi truong phat trien. Luon luon hop le.
}
