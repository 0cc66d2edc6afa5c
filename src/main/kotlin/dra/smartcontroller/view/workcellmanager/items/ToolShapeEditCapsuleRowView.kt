/*
 * Editable capsule row that binds the radius string parameter to a millimetre text field limited
 * to three decimal places within ±99999.999. Each radius change toggles the inherited changeCheck
 * flag so that observers can notice edits. On construction it also swaps in an info picture chosen
 * by the current UI language. All of this runs once in init, after the layout's fxid fields are
 * resolved.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.LanguageType
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyThreeDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.image.ImageCache
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.image.ImageView
import javafx.scene.layout.StackPane
import tornadofx.FX
import tornadofx.onChange

class ToolShapeEditCapsuleRowView : ToolShapeEditRowView("/fxml/workcellmanager/item/toolShapeEditCapsuleRowView.fxml") {
    val radius: SimpleStringProperty by param()

    private val radiusField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val radiusSymbol: Label by fxid()
    private val infoImage: StackPane by fxid()

    init {
        radiusField.bind(radius)
        // The bounds are wrapped in properties, so the range is fixed here, from -99999.999 to
        // 99999.999 millimetres.
        radiusField.applyThreeDecimalPlaceField(min = SimpleObjectProperty(-99999.999), max = SimpleObjectProperty(99999.999))

        radius.onChange {
            // The flag is flipped rather than set to true, so every edit changes its value and
            // fires its listeners, including a second edit in a row.
            changeCheck.set(!changeCheck.value)
        }

        // Clearing first leaves the info picture as the only child of the pane.
        infoImage.children.clear()
        // first throws NoSuchElementException when no LanguageType has the locale's language code,
        // so the view cannot be built for an unlisted locale.
        val currentLanguage = LanguageType.values().first { it.language == FX.locale.language }
        infoImage.children.add(ImageView(ImageCache.loadImage(
            when (currentLanguage) {
                LanguageType.ENGLISH -> "/static/images/info/wcm/info_capsule_en.png"
                LanguageType.KOREAN -> "/static/images/info/wcm/info_capsule_ko.png"
                LanguageType.DUTCH -> "/static/images/info/wcm/info_capsule_nl.png"
                LanguageType.ITALIAN -> "/static/images/info/wcm/info_capsule_it.png"
                LanguageType.CHINESE -> "/static/images/info/wcm/info_capsule_zh.png"
                LanguageType.GERMAN -> "/static/images/info/wcm/info_capsule_de.png"
                LanguageType.FRENCH -> "/static/images/info/wcm/info_capsule_fr.png"
                LanguageType.SPANISH -> "/static/images/info/wcm/info_capsule_es.png"
                LanguageType.JAPANESE -> "/static/images/info/wcm/info_capsule_ja.png"
                LanguageType.CZECH -> "/static/images/info/wcm/info_capsule_cs.png"
                LanguageType.POLISH -> "/static/images/info/wcm/info_capsule_pl.png"
                LanguageType.HUNGARIAN -> "/static/images/info/wcm/info_capsule_hu.png"
            }
        )).apply {
            // Mouse hits use the image bounds rather than only its opaque pixels, and resizing
            // keeps the aspect ratio.
            isPickOnBounds = true
            isPreserveRatio = true
        })
    }
}
