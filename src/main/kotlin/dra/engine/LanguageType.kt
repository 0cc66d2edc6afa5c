package dra.engine

/** The languages the program offers: the name shown in the setup list and the locale it selects. */
enum class LanguageType(val text: String, val country: String, val language: String) {
    ENGLISH("English", "US", "en"),
    KOREAN("한국어", "KR", "ko"),
    DUTCH("Nederlands", "NL", "nl"),
    ITALIAN("Italiano", "IT", "it"),
    CHINESE("中文", "CN", "zh"),
    GERMAN("Deutsch", "DE", "de"),
    FRENCH("Français", "FR", "fr"),
    SPANISH("Español", "ES", "es"),
    JAPANESE("日本語", "JP", "ja"),
    CZECH("Čeština", "CZ", "cs"),
    POLISH("Polski", "PL", "pl"),
    HUNGARIAN("Magyar", "HU", "hu")
}
