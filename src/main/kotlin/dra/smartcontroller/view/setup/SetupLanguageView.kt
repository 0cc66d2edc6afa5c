/*
 * Lets the user pick a display language and a unit system during setup and save them. The choices
 * are built once in init, and the entry that matches the stored country, language and unit becomes
 * the item of an ItemViewModel. A list click writes into that model, so Cancel and Confirm are
 * enabled only while it differs from the item. Confirm asks first, then commits and stores
 * language and unit through SettingRepository. When the configuration flag is set, it also swaps
 * the locale and message bundles at once, then shows a notice.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.engine.HelpRepository
import dra.engine.LanguageType
import dra.engine.database.jooq.enums.UnitType
import dra.engine.helpPopup
import dra.engine.repository.SettingRepository
import dra.engine.setting
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.logger.Tag
import java.util.Locale
import java.util.ResourceBundle
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ListView
import javafx.scene.layout.AnchorPane
import tornadofx.FX
import tornadofx.FXResourceBundleControl
import tornadofx.ItemViewModel
import tornadofx.action
import tornadofx.asObservable
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.onUserSelect

class SetupLanguageView : BaseFragment() {

    /**
     * English appears twice, differing only in unit, so the unit is part of what picks an entry.
     */
    private class Language(val text: String, val country: String, val language: String, val unit: UnitType = UnitType.METRIC)
    /**
     * Holds the current choice as a mutable property, so the view model can bind to it, commit
     * into it and roll back from it.
     */
    private class Data(var language: Language)
    private val popupView by inject<PopupView>()

    override val root: Parent by fxml2("/fxml/setup/SetupLanguageView.fxml")

    private val languageList by fxid<ListView<Language>>()
    private val cancel by fxid<Button>()
    private val confirm by fxid<Button>()
    val contentsRoot by fxid<AnchorPane>()
    private val unitConversionInfo by fxid<Button>()

    init {
        val languages = mutableListOf<Language>(
                Language(LanguageType.ENGLISH.text + " (METER)", LanguageType.ENGLISH.country, LanguageType.ENGLISH.language),
                Language(LanguageType.ENGLISH.text + " (INCH)", LanguageType.ENGLISH.country, LanguageType.ENGLISH.language, UnitType.US_CUSTOMARY),
                Language(LanguageType.KOREAN.text, LanguageType.KOREAN.country, LanguageType.KOREAN.language),
                Language(LanguageType.DUTCH.text, LanguageType.DUTCH.country, LanguageType.DUTCH.language),
                Language(LanguageType.ITALIAN.text, LanguageType.ITALIAN.country, LanguageType.ITALIAN.language),
                Language(LanguageType.CHINESE.text, LanguageType.CHINESE.country, LanguageType.CHINESE.language),
                Language(LanguageType.GERMAN.text, LanguageType.GERMAN.country, LanguageType.GERMAN.language),
                Language(LanguageType.FRENCH.text, LanguageType.FRENCH.country, LanguageType.FRENCH.language),
                Language(LanguageType.SPANISH.text, LanguageType.SPANISH.country, LanguageType.SPANISH.language),
                Language(LanguageType.JAPANESE.text, LanguageType.JAPANESE.country, LanguageType.JAPANESE.language),
                Language(LanguageType.CZECH.text, LanguageType.CZECH.country, LanguageType.CZECH.language),
                Language(LanguageType.POLISH.text, LanguageType.POLISH.country, LanguageType.POLISH.language),
                Language(LanguageType.HUNGARIAN.text, LanguageType.HUNGARIAN.country, LanguageType.HUNGARIAN.language)
        ).asObservable()

        /**
         * Country, language and unit must all match; for example, English with US_CUSTOMARY picks
         * "(INCH)", not "(METER)".
         */
        val currentLanguage = languages.firstOrNull { it.country == setting.country && it.language == setting.language && it.unit == setting.unitType }

        /**
         * When nothing matches, the stored setting is logged and a new English metric entry is
         * used instead.
         */
        val data = if (currentLanguage != null) {
            Data(currentLanguage)
        } else {
            logger.error(Tag.UI.ScreenUpdate, "Fail to load language(country = ${setting.country}, language= ${setting.language})")
            Data(Language(LanguageType.ENGLISH.text + " (METER)", LanguageType.ENGLISH.country, LanguageType.ENGLISH.language))
        }

        val model = object : ItemViewModel<Data>(data) {
            val language = bind(Data::language)
        }

        languageList.items = languages
        languageList.cellFormat {
            text = item.text
        }

        /**
         * A single click only changes the model property; nothing is stored until Confirm.
         */
        languageList.onUserSelect(1) {
            model.language.value = it
        }

        /**
         * Highlights the model's starting choice when the view opens.
         */
        languageList.selectionModel.select(model.language.value)

        cancel.enableWhen(model.dirty)
        cancel.touchArm()
        cancel.action {
            // Rollback restores the property from Data, and reselecting makes the list show that
            // restored choice again.
            model.rollback()
            languageList.selectionModel.select(model.language.value)
        }

        confirm.enableWhen(model.dirty)
        confirm.touchArm()
        confirm.actionFx {
            val message = template.get("MSG_COM_CFM_006", messages["W_TP_00378_01"])
            if (popupView.infoMessageOk(message)) {
                // Commit copies the property into Data first, so model.item below carries the
                // newly chosen entry.
                model.commit()
                val item = model.item
                SettingRepository.updateLanguage(item.language.language, item.language.country)
                SettingRepository.updateUnit(item.language.unit)

                // Without this flag only stored settings change, and the running locale and
                // messages stay as they were.
                if (configuration[SmartController.applyForceLanguage]) {
                    // The locale is built from setting, not from the chosen item.
                    FX.locale = Locale(setting.language, setting.country)
                    val bundle = ResourceBundle.getBundle("message/message", FX.locale, FXResourceBundleControl)
                    FX.messages = bundle
                    template.set("message/sc")
                    template.set("message/core")
                }

                val infoMessage = template.get("MSG_SETUP_VAL_023")
                popupView.infoMessage(infoMessage)
            }
        }

        /**
         * The help text is fetched under this key and shown in a popup over contentsRoot.
         */
        val help = HelpRepository.setting("Unit Conversion")
        unitConversionInfo.helpPopup(contentsRoot, messages["W_TP_01555_01"], help)
    }
}
