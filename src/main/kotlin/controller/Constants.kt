package controller

/** Colours of the device editors' signal lamps (web colour texts, for tornadofx c()). */
object Constants {
    object Color {
        const val avofLightGreen = "#32CD32"
        const val avofLightGray = "#808080"
    }
}
