/*
 * Sets up input rules on JavaFX TextFields. Each helper combines up to three pieces: a
 * TextFormatter filter that accepts or rejects each edit by the whole text it would produce,
 * listeners that tidy the text (trim it, clamp it to min/max or reformat it with a Locale.ROOT
 * format string) when the field loses focus, and, for most numeric fields, the numeric on-screen
 * keyboard from KeyboardInstance. The slider variants also keep a slider and the field in step in
 * both directions. Many public wrappers only pick a format string and pass it to a shared private
 * routine. A few wrappers add a second focus listener after the shared one, so it sees text the
 * shared one has already clamped and formatted.
 */
package dra.common.textfield

import com.google.common.base.Splitter
import dra.common.Regexp
import dra.common.threeDecimalPlace
import dra.common.twoDecimalPlace
import dra.fx.converter.TwoDecimalPlaceConverter
import dra.keyboard.KeyboardInstance
import dra.logger.Tag
import dra.logger.getLogger
import java.util.Locale
import java.util.function.UnaryOperator
import javafx.application.Platform
import javafx.beans.property.ObjectProperty
import javafx.beans.property.Property
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.control.Slider
import javafx.scene.control.TextField
import javafx.scene.control.TextFormatter
import javafx.scene.input.KeyCode
import javafx.scene.input.KeyEvent
import javafx.util.StringConverter
import tornadofx.bind
import tornadofx.isDouble
import tornadofx.isInt
import tornadofx.onChange

private typealias Change = TextFormatter.Change

/**
 * The filter checks controlNewText, the full text the edit would produce, so a single keystroke is
 * judged in context; returning null drops the edit and leaves the text unchanged. The regex must
 * match the whole string, and an empty result is accepted only if the regex matches "".
 */
fun textFormatter(regex: Regex) = TextFormatter<String> { change ->
    change!!
    if (regex.matches(change.controlNewText)) change else null
}

/**
 * Removes every character that Character.isDigit rejects, for example "a1-2b" becomes "12". Each
 * non-digit is removed wherever it occurs, so a repeated character is already gone on its later
 * visits and replacing it again changes nothing.
 */
fun replaceStringToInt(text: String): String {
    var newText = text
    text.forEach {
        if (!Character.isDigit(it)) {
            newText = newText.replace(it.toString(), "")
        }
    }
    return newText
}

/**
 * Moves focus to the next control, as a TAB key press would (the scene handles the traversal).
 */
fun TextField.traverseNext() {
    // The event has no modifier flags, so it acts as a forward TAB rather than shift-TAB.
    fireEvent(KeyEvent(KeyEvent.KEY_PRESSED, "", "", KeyCode.TAB, false, false, false, false))
}

/**
 * @param maxLength
 * null 이면 enter이벤트는 동작하지 않음.
 * 값 존재시 해당 값의 텍스트 필드의 길이가 넘어갈경우 엔터 이벤트가 동작됨.
 */
fun TextField.applyUpperCaseField(maxLength: Int? = null) {
    // Runs only when maxLength is given and the text already holds exactly that many characters
    // with nothing selected. The key is then consumed and focus moves on. When text is selected,
    // the typed character would replace it, so the key is let through.
    setOnKeyTyped { event ->
        if (maxLength != null) {
            val length = text.length
            if (maxLength == length) {
                val selectedText = selectedText
                if (selectedText.isEmpty()) {
                    event.consume()
                    traverseNext()
                }
            }
        }
    }
    // Uppercasing happens only when focus is lost, so typing stays in the case the user enters.
    focusedProperty().onChange {
        if (!it) {
            text = text.toUpperCase()
        }
    }
}

/**
 * Rebuilds the text after every change. Empty text becomes "0", and anything Integer.parseInt
 * accepts is written back in its own form, so "0080" becomes "80". Text that does not parse, such
 * as a number beyond Int range, falls back to the previous value. Writing text inside this
 * listener fires it again with the rebuilt value, which maps to itself, so the second pass changes
 * nothing.
 */
fun TextField.applyPortField() {
    val maxLength = 5
    textFormatter = textFormatter(Regexp.PORT)
    textProperty().addListener { _, oldValue, newValue ->
        text = if (newValue.isNullOrEmpty()) "0" else {
            try {
                Integer.parseInt(newValue).toString()
            } catch (e: NumberFormatException) {
                oldValue
            }
        }
        // Reaching five characters moves focus on, like the auto-advance in applyUpperCaseField.
        if (text.length == maxLength) {
            traverseNext()
        }
    }
    KeyboardInstance.numericKeyboard(this)
}

fun TextField.applyIpAddressField() {
    textFormatter = textFormatter(Regexp.IP)
    textProperty().onChange {
        // The move to the next field is deferred with runLater so it happens after the current
        // text change has finished.
        if (it?.length == 3) {
            Platform.runLater {
                traverseNext()
            }
        }
    }
    // No bounds are passed, so on focus loss empty or non-numeric text becomes "0" and leading
    // zeros are dropped, for example "007" becomes "7".
    applyValueAdjustWhenLostFocusIntegerField()
    KeyboardInstance.numericKeyboard(this)
}

fun TextField.applyIpV4AddressField() {
    textFormatter = textFormatter(Regexp.IP_V4)
    KeyboardInstance.numericKeyboard(this)
}

fun TextField.applyTaskNameField() {
    textFormatter = textFormatter(Regexp.FILENAME)
}

fun TextField.applyBackupFileNameField() {
    textFormatter = textFormatter(Regexp.BACKUP_FILENAME)
}

fun TextField.applyTaskNameLimitField(maxLen: Int) {
    textFormatter = textFormatter(Regexp.FILENAME)
    // The formatter limits the characters but not the length. Text longer than maxLen is cut only
    // when the user leaves the field.
    focusedProperty().onChange {
        if (!it) {
            if (text.length > maxLen) {
                text = text.substring(0, maxLen)
            }
        }
    }
}

fun TextField.applyTextFieldLimit(maxLen: Int) {
    // The pattern rejects any edit that would leave more than maxLen characters. Because "." does
    // not match line terminators, text containing a line break is also rejected.
    val pattern = "^.{0,$maxLen}$"
    textFormatter = textFormatter(pattern.toRegex())
    // Null or empty text returns early. Otherwise text longer than maxLen is cut to maxLen on
    // focus loss.
    focusedProperty().onChange {
        if (text.isNullOrEmpty()) return@onChange
        if (!it) {
            if (text.length > maxLen) {
                text = text.substring(0, maxLen)
            }
        }
    }
}

fun TextField.applyTextFieldLimitWithOutNumber(maxLen: Int) {
    textFormatter = textFormatter(Regexp.WITHOUT_NUMBER)
    focusedProperty().onChange {
        if (!it) {
            if (text.length > maxLen) {
                text = text.substring(0, maxLen)
            }
        }
    }
}


/**
 * The same as applyTextFieldLimit with a fixed limit of 200 characters, except that this listener
 * has no early return for empty text.
 */
fun TextField.applyMotionAnnotationField() {
    val maxLen = 200
    val pattern = "^.{0,$maxLen}$"
    textFormatter = textFormatter(pattern.toRegex())
    focusedProperty().onChange {
        if (!it) {
            if (text.length > maxLen) {
                text = text.substring(0, maxLen)
            }
        }
    }
}

fun TextField.applyPositiveIntegerOnlyField(slider: Slider) {
    // The slider writes into the field only while the field is unfocused, so moving the slider
    // never overwrites what the user is typing.
    slider.valueProperty().addListener { _, _, newValue ->
        if (!this.focusedProperty().value) {
            this.text = newValue.toInt().toString()
        }
    }
    // The clamping focus listener is added here, before the one below, so the slider receives text
    // that has already been clamped to the slider's own min and max.
    applyPositiveIntegerOnlyField(
            min = slider.minProperty() as Property<Double>,
            max = slider.maxProperty() as Property<Double>
    )
    // While the user types, each whole-integer text is pushed to the slider straight away. Partial
    // or empty input leaves the slider where it is.
    textProperty().addListener { _, _, newValue ->
        if (this.focusedProperty().value) {
            if (newValue.isInt()) {
                slider.value = newValue.toDouble()
            }
        }
    }
    focusedProperty().onChange {
        if (!it) {
            slider.value = this.text.toDouble()
        }
    }
}

fun TextField.applyIntegerOnlyField(
        min: Property<Double> = SimpleObjectProperty(),
        max: Property<Double> = SimpleObjectProperty()
) {
    textFormatter = textFormatter(Regexp.SIGNED_INTEGER)
    applyValueAdjustWhenLostFocusIntegerField(min, max)
    KeyboardInstance.numericKeyboard(this)
}

/**
 * The current text is stripped to digits before the filter is installed, so the field starts out
 * holding only digits. maxLength does not limit the length; it only makes focus move on once the
 * text reaches that many characters.
 */
fun TextField.applyPositiveIntegerOnlyField(
        maxLength: Int? = null,
        min: Property<Double> = SimpleObjectProperty(),
        max: Property<Double> = SimpleObjectProperty()
) {
    text = replaceStringToInt(text)
    applyNumberLimitFormatter<Int, Int>(Regexp.UNSIGNED_INTEGER, String::toIntOrNull)
    if (maxLength != null) {
        textProperty().onChange {
            if (it != null && it.length >= maxLength) {
                Platform.runLater {
                    traverseNext()
                }
            }
        }
    }
    applyValueAdjustWhenLostFocusIntegerField(min, max)
    KeyboardInstance.numericKeyboard(this)
}

fun TextField.applyPositiveIntegerOnlySpeedField(
        slider: Slider
) {
    // Unlike applyPositiveIntegerOnlyField(slider), this variant adds no focus-loss clamping and
    // no slider update on focus loss. Only live typing and the slider sync the two.
    slider.valueProperty().addListener { _, _, newValue ->
        if (!this.focusedProperty().value) {
            this.text = newValue.toInt().toString()
        }
    }
    KeyboardInstance.numericKeyboard(this)
    text = replaceStringToInt(text)
    applyNumberLimitFormatter<Int, Int>(Regexp.SPEED_VALUE, String::toIntOrNull)
    textProperty().addListener { _, _, newValue ->
        if (this.focusedProperty().value) {
            if (newValue.isInt()) {
                slider.value = newValue.toDouble()
            }
        }
    }
}

fun TextField.applyPositiveIntegerAndNullPlaceField(
        min: ObjectProperty<Double> = SimpleObjectProperty(),
        max: ObjectProperty<Double> = SimpleObjectProperty()
) {
    // "%.0f" rounds half up when the field is left, for example "12.5" becomes "13". Text that is
    // not a number is cleared rather than set to zero.
    applyPositiveNumberAndNullField(min, max, "%.0f")
}

fun TextField.applyPositiveIntegerOnlyFieldWithNull(
        maxLength: Int? = null,
        min: Int,
        max: Int
) {
    val regex = Regexp.UNSIGNED_INTEGER
    // The cases are checked in order. Text that fails the regex is rejected. Blank text is
    // accepted, so the field can be emptied. Text that is not an Int, such as a value too large
    // for Int, is rejected. Text longer than maxLength is cut to its first maxLength characters
    // and the change is dropped. For example, with maxLength 3, typing "4" after "123" leaves
    // "123".
    textFormatter = TextFormatter<String>(UnaryOperator<Change> { change: Change? ->
        val newText = change?.controlNewText ?: ""
        val newNumber = newText.toIntOrNull()

        when {
            !regex.matches(newText) -> {
                null
            }

            newText.isBlank() -> {
                change
            }

            newNumber == null -> {
                null
            }

            maxLength != null && newText.length > maxLength -> {
                text = newText.substring(0, maxLength)
                positionCaret(newText.length)
                null
            }

            else -> {
                change
            }
        }
    })

    // min and max are wrapped once here, so the range is fixed when the field is set up.
    applyValueAdjustWhenLostFocusIntegerField(SimpleObjectProperty(min.toDouble()), SimpleObjectProperty(max.toDouble()))
    KeyboardInstance.numericKeyboard(this)
}

fun TextField.applyLimitedMaxPositiveIntegerOnlyField(min: Property<Double> = SimpleObjectProperty(), max: Property<Double> = SimpleObjectProperty()) {
    text = replaceStringToInt(text)

    // The cap is turned into a string once, at setup, so later changes to max do not reach the
    // typing filter, only the focus-loss clamp. If max has no value, the string is "null", which
    // does not parse, so typing is not capped.
    applyNumberLimitFormatter<Int, Int>(Regexp.UNSIGNED_INTEGER, String::toIntOrNull, max.value?.toInt().toString())

    this.applyValueAdjustWhenLostFocusIntegerField(min, max)
    KeyboardInstance.numericKeyboard(this)
}

fun TextField.applySlaveId(min: Int, max: Int) {
    applyNumberLimitFormatter<Int, Int>(Regexp.UNSIGNED_INTEGER, String::toIntOrNull)

    // After clamping, any value inside 248..254 is replaced by max. For example, with max 255,
    // "250" becomes "255".
    applyValueAdjustWhenLostFocusIntegerField(
            SimpleObjectProperty(min.toDouble()),
            SimpleObjectProperty(max.toDouble()),
            248..254
    )
    KeyboardInstance.numericKeyboard(this)
}

private fun TextField.applyRealNumberField(slider: Slider, format: String) {
    slider.valueProperty().addListener { _, _, newValue ->
        if (!this.focusedProperty().value) {
            this.text = format.format(Locale.ROOT, newValue.toDouble())
        }
    }

    // The clamping listener is added before the focus listener below, so the slider gets the
    // clamped value when the user leaves the field.
    applyRealNumberField(slider.minProperty() as Property<Double>, slider.maxProperty() as Property<Double>, format)
    // The guard checks whether the slider, not the field, has focus, which is unlike the integer
    // slider variant. Text set from the slider's own listener is pushed back only when the slider
    // is not focused.
    textProperty().addListener { _, _, newValue ->
        if (!slider.focusedProperty().value) {
            if (newValue.isDouble()) {
                slider.value = newValue.toDouble()
            }
        }
    }
    focusedProperty().onChange {
        if (!it) {
            slider.value = this.text.toDouble()
        }
    }
}

fun TextField.applyNumberAndNullField(
        min: Property<Double> = SimpleObjectProperty(),
        max: Property<Double> = SimpleObjectProperty(),
        format: String
) {
    // Reformats any existing numeric text once, at setup. A parse failure is caught and the text
    // is left alone.
    try {
        if (!text.isNullOrBlank()) {
            this.text = format.format(Locale.ROOT, text.toDouble())
        }
    } catch (e: Exception) {
        // the text stays as it is when it isn't a number
    }
    // The regex allows partial input while typing, such as "", "-", "." or "-3.", so the user can
    // build up a number one character at a time.
    textFormatter = textFormatter("^[-]?\\d*(\\.?\\d*)$".toRegex())
    focusedProperty().onChange {
        if (!it) {
            val newStr = text
            // Text that is not a full double, such as "-" or ".", is cleared instead of being set
            // to zero. max is applied before min, so if min is larger than max the result is min.
            // For example, with min 0, max 10 and "%.1f", "12.34" becomes "10.0".
            if (newStr.isDouble()) {
                var value = text.toDouble()

                max.value?.let {
                    if (value > it) {
                        value = it
                    }
                }
                min.value?.let {
                    if (value < it) {
                        value = it
                    }
                }
                text = format.format(Locale.ROOT, value)
            } else {
                text = ""
            }

        }
    }
    KeyboardInstance.numericKeyboard(this)
}

fun TextField.applyPositiveNumberAndNullField(
        min: Property<Double> = SimpleObjectProperty(),
        max: Property<Double> = SimpleObjectProperty(),
        format: String
) {
    try {
        if (!text.isNullOrBlank()) {
            this.text = format.format(Locale.ROOT, text.toDouble())
        }
    } catch (e: Exception) {
        // the text stays as it is when it isn't a number
    }
    // The same as applyNumberAndNullField except that the regex has no leading minus, so negative
    // input cannot be typed.
    textFormatter = textFormatter("^\\d*(\\.?\\d*)$".toRegex())
    focusedProperty().onChange {
        if (!it) {
            val newStr = text
            if (newStr.isDouble()) {
                var value = text.toDouble()

                max.value?.let {
                    if (value > it) {
                        value = it
                    }
                }
                min.value?.let {
                    if (value < it) {
                        value = it
                    }
                }
                text = format.format(Locale.ROOT, value)
            } else {
                text = ""
            }

        }
    }
    KeyboardInstance.numericKeyboard(this)
}

private fun TextField.applyRealNumberField(
        min: Property<Double> = SimpleObjectProperty(),
        max: Property<Double> = SimpleObjectProperty(),
        format: String
) {
    try {
        if (!text.isNullOrBlank()) {
            this.text = format.format(Locale.ROOT, text.toDouble())
        }
    } catch (e: Exception) {
        // the text stays as it is when it isn't a number
    }
    textFormatter = textFormatter("^[-]?\\d*(\\.?\\d*)$".toRegex())
    focusedProperty().onChange {
        if (!it) {
            // Unlike the "AndNull" variants, text that is not a number, or is empty, becomes 0.0
            // and is then clamped and formatted.
            if (text == null) {
                text = "0.0"
            }
            var value = text?.toDoubleOrNull() ?: 0.0
            max.value?.let {
                if (value > it) {
                    value = it
                }
            }
            min.value?.let {
                if (value < it) {
                    value = it
                }
            }
            // Typing "-0" parses to -0.0, which would print as "-0.0". Because -0.0 == 0.0
            // compares equal for a Double, this check also matches a plain 0.0 and rewrites it
            // with the same value.
            if (value == -0.0) {
                value = 0.0
            }
            text = format.format(Locale.ROOT, value)
        }
    }
    KeyboardInstance.numericKeyboard(this)
}

private fun TextField.applyPositiveRealNumberField(
        min: Property<Double> = SimpleObjectProperty(),
        max: Property<Double> = SimpleObjectProperty(),
        format: String
) {
    try {
        if (!text.isNullOrBlank()) {
            this.text = format.format(Locale.ROOT, text.toDouble())
        }
    } catch (e: Exception) {
        // the text stays as it is when it isn't a number
    }
    textFormatter = textFormatter("^\\d*(\\.?\\d*)$".toRegex())

    focusedProperty().onChange {
        if (!it) {
            // Anything that does not parse, such as "" or ".", becomes 0.0 before clamping, so the
            // field never ends up empty after focus loss.
            var value = text?.toDoubleOrNull() ?: 0.0
            max.value?.let {
                if (value > it) {
                    value = it
                }
            }
            min.value?.let {
                if (value < it) {
                    value = it
                }
            }
            text = format.format(Locale.ROOT, value)
        }
    }
    KeyboardInstance.numericKeyboard(this)
}


private fun TextField.applyPositiveRealNumberFieldWithLength(
        min: Property<Double> = SimpleObjectProperty(),
        max: Property<Double> = SimpleObjectProperty(),
        format: String,
        lengthOfDecimalPlace: Int = 2
) {
    try {
        if (!text.isNullOrBlank()) {
            this.text = format.format(Locale.ROOT, text.toDouble())
        }
    } catch (e: Exception) {
        // Unlike the other routines, a failed initial reformat is logged with Tag.SYSTEM rather
        // than ignored.
        getLogger().error(Tag.SYSTEM.Info, e.toString())
    }
    val regex = "^\\d*(\\.?\\d*)$".toRegex()
    textFormatter = TextFormatter<String>(UnaryOperator<Change> { change: Change? ->
        val newText = change?.controlNewText ?: ""
        // Because the regex allows at most one ".", splitting gives at most two parts. When the
        // decimal part is longer than lengthOfDecimalPlace, the text is rewritten with the cut
        // part and the change is dropped. For example, with 1, "3.45" becomes "3.4". "3." has an
        // empty decimal part, so it is accepted as typed.
        when {
            !regex.matches(newText) -> {
                null
            }

            newText.isBlank() -> {
                change
            }

            else -> {
                val splitValue = newText.split(".")
                if (splitValue.size > 1) {
                    var limitedText: String? = null
                    var decimal = splitValue.last()
                    if (decimal.length > lengthOfDecimalPlace) {
                        decimal = decimal.substring(0, lengthOfDecimalPlace)
                    }
                    if (decimal.isNotBlank()) {
                        limitedText = "${splitValue.first()}" + "." + decimal
                    }
                    // The check against newText keeps an edit that is already within the limit
                    // from being rewritten into itself.
                    if (limitedText != null && limitedText != newText) {
                        text = limitedText
                        positionCaret(text.length)
                        null
                    } else {
                        change
                    }
                } else {
                    change
                }
            }
        }
    })

    focusedProperty().onChange {
        if (!it) {
            var value = text?.toDoubleOrNull() ?: 0.0
            max.value?.let {
                if (value > it) {
                    value = it
                }
            }
            min.value?.let {
                if (value < it) {
                    value = it
                }
            }
            text = format.format(Locale.ROOT, value)
        }
    }
    KeyboardInstance.numericKeyboard(this)
}

fun TextField.applyOneDecimalPlaceField(slider: Slider) {
    applyRealNumberField(slider, "%.1f")
}

fun TextField.applyOneDecimalPlaceField(
        min: ObjectProperty<Double> = SimpleObjectProperty(),
        max: ObjectProperty<Double> = SimpleObjectProperty()
) {
    applyRealNumberField(min, max, "%.1f")
}

fun TextField.applyOneDecimalAndNullPlaceField(
        min: ObjectProperty<Double> = SimpleObjectProperty(),
        max: ObjectProperty<Double> = SimpleObjectProperty()
) {
    applyNumberAndNullField(min, max, "%.1f")
}

fun TextField.applyPositiveOneDecimalPlaceField(
        min: ObjectProperty<Double> = SimpleObjectProperty(),
        max: ObjectProperty<Double> = SimpleObjectProperty()
) {
    applyPositiveRealNumberField(min, max, "%.1f")
}

fun TextField.applyPositiveOneDecimalPlaceFieldWithLength(
        min: ObjectProperty<Double> = SimpleObjectProperty(),
        max: ObjectProperty<Double> = SimpleObjectProperty(),
        length: Int = 1
) {
    // The focus-loss format is always "%.1f". So with length 2, a typed "1.25" is accepted while
    // typing but shown as "1.3" after leaving, because the formatter rounds half up.
    applyPositiveRealNumberFieldWithLength(min, max, "%.1f", lengthOfDecimalPlace = length)
}

fun TextField.applyPositiveOneDecimalAndNullPlaceField(
        min: ObjectProperty<Double> = SimpleObjectProperty(),
        max: ObjectProperty<Double> = SimpleObjectProperty()
) {
    applyPositiveNumberAndNullField(min, max, "%.1f")
}

fun TextField.applyPositiveTwoDecimalPlaceField(
        min: ObjectProperty<Double> = SimpleObjectProperty(),
        max: ObjectProperty<Double> = SimpleObjectProperty(),
        removeZeroDot:Boolean = false
) {
    applyPositiveRealNumberField(min, max, "%.2f")
    focusedProperty().onChange {
        if (!it) {
            val tempValue = text.toDouble().twoDecimalPlace()
            text = if(tempValue.endsWith(".00") && removeZeroDot ){
                tempValue.substring(startIndex = 0, endIndex = tempValue.length - 3)
            }else tempValue
        }
    }
}

fun TextField.applyPositiveThreeDecimalPlaceField(
        min: ObjectProperty<Double> = SimpleObjectProperty(),
        max: ObjectProperty<Double> = SimpleObjectProperty()
) {
    applyPositiveRealNumberField(min, max, "%.3f")
}

fun TextField.applyTwoDecimalPlaceField(slider: Slider) {
    applyRealNumberField(slider, "%.2f")
}

fun TextField.applyThreeDecimalPlaceField(slider: Slider) {
    applyRealNumberField(slider, "%.3f")
}

fun TextField.applyTwoDecimalPlaceField(
        min: Property<Double> = SimpleObjectProperty(),
        max: Property<Double> = SimpleObjectProperty(),
        removeZeroDot:Boolean = false
) {
    // With no bounds given, the two-decimal formatting is the same as the slider-less shared
    // routine. The listener below reworks the result in the same way as
    // applyPositiveTwoDecimalPlaceField.
    applyRealNumberField(min, max, "%.2f")
    focusedProperty().onChange {
        if (!it) {
            val tempValue = text.toDouble().twoDecimalPlace()
            text = if(tempValue.endsWith(".00") && removeZeroDot ){
                tempValue.substring(startIndex = 0, endIndex = tempValue.length - 3)
            }else tempValue
        }
    }
}

fun TextField.applyThreeDecimalPlaceField(
        min: Property<Double> = SimpleObjectProperty(),
        max: Property<Double> = SimpleObjectProperty(),
        removeZeroDot:Boolean = false
) {
    applyRealNumberField(min, max, "%.3f")
    // The same as the two-decimal variant, but it strips ".000", which is four characters.
    focusedProperty().onChange {
        if (!it) {
            val tempValue = text.toDouble().threeDecimalPlace()
            text = if(tempValue.endsWith(".000") && removeZeroDot ){
                tempValue.substring(startIndex = 0, endIndex = tempValue.length - 4)
            }else tempValue
        }
    }
}


fun TextField.applyTypeChange(
        min: Property<Double> = SimpleObjectProperty(),
        max: Property<Double> = SimpleObjectProperty(),
        removeZeroDot:Property<Boolean> = SimpleBooleanProperty(false),
        digit: SimpleIntegerProperty = SimpleIntegerProperty(3)
) {
    textFormatter = textFormatter("^[-]?\\d*(\\.?\\d*)$".toRegex())

    // When digit is -1, every non-blank text is forced to "0" or "1" as it is typed. "-" and
    // unparsable text become "", values above 1 become "1", values below 0 become "0", and
    // anything else is cut to its integer part, so "0.7" becomes "0". Setting the text fires this
    // listener again with a value that maps to itself.
    this.textProperty().onChange {
        if(!it.isNullOrBlank()){
            if(digit.value == -1) {
                var value = it ?: ""
                if(value != "-") {
                    val number = value.toDoubleOrNull()
                    value = if (number == null) "" else if (number > 1) "1" else if (number < 0) "0" else number.toInt().toString()
                }else{
                    value = ""
                }
                this.text = value
            }
        }
    }

    focusedProperty().onChange {
        if (!it) {
            var value = text?.toDoubleOrNull() ?: 0.0
            value.let {
                // Only the first matching case runs. A value clamped to max or min skips the
                // removeZeroDot truncation, so "%.0f" then rounds it. An in-range value with
                // removeZeroDot takes the integer part of the typed text, so "3.9" becomes "3".
                when {
                    max.value != null && value > max.value -> value = max.value
                    min.value != null && value < min.value -> value = min.value
                    value == -0.0 -> value = 0.0
                    else -> {
                        val splitValue = value.toString().split(".")
                        if(splitValue.isNotEmpty()) {
                            if (removeZeroDot.value) {
                                value = text.split(".").first().toDoubleOrNull() ?: 0.0
                            }
                        }
                    }
                }
            }
            text = if(removeZeroDot.value){
                "%.0f"
            }else {
                // Any digit value other than 1 or 2, including 3 and -1, uses "%.3f". So with
                // digit -1 and removeZeroDot false, "1" is shown as "1.000" after focus loss.
                when (digit.value) {
                    1 -> "%.1f"
                    2 -> "%.2f"
                    else -> "%.3f"
                }
            }.format(Locale.ROOT, value)

        }
    }
    KeyboardInstance.numericKeyboard(this)
}

fun TextField.bindTwoDecimalPlace(
        property: Property<Double>
){
    // The text is bound through TwoDecimalPlaceConverter first. The two-decimal rules with no
    // bounds are then added on top.
    bind(
            property = property,
            converter = TwoDecimalPlaceConverter as StringConverter<Double>,
            format = null
    )
    applyTwoDecimalPlaceField()
}

fun TextField.applyTextLimitField(limitSize: Int, pattern: Regex = Regexp.FILENAME) {
    // Edits that make the text too long or break the pattern are undone. If the previous text had
    // no space, it is restored, so with limitSize 5 typing "f" after "abcde" gives back "abcde".
    // If it had a space, the field is cleared later with runLater instead. Null old or new values
    // are ignored.
    textProperty().addListener { _, oldValue, newValue ->
        if (oldValue != null && newValue != null) {
            if (newValue.length > limitSize || !pattern.matches(newValue)) {
                if (!oldValue.contains(" ")) {
                    text = oldValue
                } else {
                    Platform.runLater {
                        clear()
                    }
                }
            }
        }
    }
}

fun TextField.applyHexCode() {
    textFormatter = textFormatter(Regexp.HEX)
    // Once the text, spaces removed, holds 64 characters, each further typed key is consumed. Only
    // key typing is blocked by this handler; other edits go through the HEX formatter alone.
    setOnKeyTyped {
        val hexValue = this.text
        if (hexValue.replace(" ", "").length == 64) {
            it.consume()
            return@setOnKeyTyped
        }
    }
}

/**
 * Spaces are removed, the text is split into two-character pieces, a final single character gets a
 * leading "0", and the pieces are joined with spaces and uppercased. For example, "abc" becomes
 * "AB 0C". Empty input is returned as it is, and a null value is never returned.
 */
fun String.getHexCode(): String? {
    if (this.isEmpty()) return this
    val sizeApply = 2
    val data = Splitter.fixedLength(sizeApply).split(this.replace(" ", "")).toMutableList()
    val dataLast = data.last()
    if (dataLast.length == 1) {
        data.removeAt(data.lastIndex)
        data.add(dataLast.replace(dataLast, "0$dataLast"))
    }
    return data.joinToString(" ").toUpperCase()
}

fun TextField.applyArray() {
    textFormatter = textFormatter(Regexp.ARRAY)
    // On focus loss, spaces are removed and the text is split at each comma. Entries that are not
    // integers and empty entries are dropped, and the rest are joined with ", ". For example, "1,
    // x,,3" becomes "1, 3".
    focusedProperty().onChange {
        if(it.not()){
            val arrayList = ArrayList<String>()
            var tempResult = ""
            text.replace(" ", "").forEach { char ->
                if (char == ',') {
                    arrayList.add(tempResult)
                    tempResult = ""
                } else {
                    tempResult += char
                }
            }
            // the entry after the last comma
            arrayList.add(tempResult)

            text = arrayList.map {
                when {
                    it.isInt().not() -> ""
                    else -> it
                }
            }.filterNot { it.isBlank() }.joinToString(", ")
        }
    }
}

fun TextField.applyLogCodeField() {
    // 99999 caps values both while typing and on focus loss. allowBlank lets the field be left
    // empty instead of turning it into "0".
    applyNumberLimitFormatter<Int, Int>(Regexp.UNSIGNED_INTEGER, String::toIntOrNull, "99999")

    this.applyValueAdjustWhenLostFocusIntegerField(max = SimpleObjectProperty(99999.0), allowBlank = true)
    KeyboardInstance.numericKeyboard(this)
}

/**
 * @param min minimum value of range
 * @param max maximum value of range
 * @param rangeToMax values inside this range are replaced by max
 * @param allowBlank keeps an empty text as it is
 * */
fun TextField.applyValueAdjustWhenLostFocusIntegerField(
        min: Property<Double> = SimpleObjectProperty(),
        max: Property<Double> = SimpleObjectProperty(),
        rangeToMax: IntRange? = null,
        allowBlank: Boolean = false
) {
    focusedProperty().onChange {
        if (!it) {
            if (allowBlank && text.isNullOrEmpty()) {
                return@onChange
            }
            // Unparsable text has a fallback. Blank text gives 0. Text starting with "-", such as
            // "-" alone or a negative number beyond Int range, gives min or 0. Any other text,
            // such as a positive number beyond Int range, gives max or 0.
            var value = text?.toIntOrNull() ?: when {
                text.isNullOrBlank() -> 0
                text.startsWith("-") -> min.value?.toInt() ?: 0
                else -> max.value?.toInt() ?: 0
            }
            // max is applied before min, so when min exceeds max the result is min. For example,
            // with min 1 and max 10, "25" gives 10 and "-" gives 1.
            max.value?.let {
                if (value > it) {
                    value = it.toInt()
                }
            }
            min.value?.let {
                if (value < it) {
                    value = it.toInt()
                }
            }
            // rangeToMax is checked against the clamped value and only when max has a value.
            // Without max, values in the range are kept.
            max.value?.let {
                if (rangeToMax?.contains(value) == true) {
                    value = it.toInt()
                }
            }
            this.text = value.toString()
            // The caret is moved to the end of the rewritten text.
            this.positionCaret(this.text.length)
        }
    }
}

/**
 * crossinline is required because numberParser is called inside the UnaryOperator lambda, where a
 * non-local return is not allowed. reified V allows the is V check on the parsed maximum.
 */
inline fun <T : Comparable<V>, reified V> TextField.applyNumberLimitFormatter(
        regex: Regex, // e.g. Regexp.UNSIGNED_INTEGER
        crossinline numberParser: (String) -> T?, // String::toIntOrNull
        max: String? = null
) {
    // The maximum is parsed once, at setup. If max is null, or numberParser rejects it,
    // typedMaxNumber is null and typing is not capped.
    val maxNumber = if (max != null) numberParser(max) else null
    val typedMaxNumber: V? = if (maxNumber is V) maxNumber else null
    textFormatter = TextFormatter<String>(UnaryOperator<TextFormatter.Change> { change: TextFormatter.Change? ->
        val newText = change?.controlNewText ?: ""
        val newNumber = numberParser(newText)
        // The cases are checked in order. Text that fails the regex is rejected. Blank text is
        // accepted. Text that numberParser cannot read, such as an Int overflow, is rejected. A
        // value above the maximum replaces the text with the maximum and drops the change, so with
        // max "99999", typing "6" after "12345" leaves "99999". Everything else is accepted.
        when {
            !regex.matches(newText) -> {
                null
            }

            newText.isBlank() -> {
                change
            }

            newNumber == null -> {
                null
            }

            typedMaxNumber != null && newNumber > typedMaxNumber -> {
                text = typedMaxNumber.toString()
                positionCaret(newText.length)
                null
            }

            else -> {
                change
            }
        }
    })
    // The numeric keyboard is attached here, so callers of this formatter get it even without
    // calling numericKeyboard themselves.
    KeyboardInstance.numericKeyboard(this)
}
