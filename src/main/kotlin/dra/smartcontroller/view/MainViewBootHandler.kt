package dra.smartcontroller.view

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * What the system-setting step of the boot works on: the main view and the FX coroutine scope the
 * view preloads are launched in.
 */
internal class MainViewBootHandler(val mainView: MainView, val fxScope: CoroutineScope)

/**
 * MAIN_SYSTEM_SETTING of [runBootSequence]. The licence flags are handed over as shared references.
 */
internal suspend fun MainView.mainViewSystemSetting(
    fxScope: CoroutineScope,
    isLicenseError: Boolean,
    isPufInitializeException: Boolean,
    isInvalidLicenseException: Boolean,
) = MainViewBootSequence(
    MainViewBootHandler(this, fxScope),
    Ref.BooleanRef().also { it.element = isLicenseError },
    Ref.BooleanRef().also { it.element = isPufInitializeException },
    Ref.BooleanRef().also { it.element = isInvalidLicenseException },
).invoke()
