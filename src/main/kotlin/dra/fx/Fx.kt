/*
 * Extension helpers for JavaFX and TornadoFX. They start coroutines on the FX thread or on
 * background threads, keep one mutex per node so async click handlers do not overlap, turn touch
 * input into mouse events, and toggle style classes, visibility and enablement. Further helpers
 * set anchor constraints, read component parameters through a delegate, look up ancestors and
 * scroll a ScrollPane to a descendant. Several action helpers share the per-node lock from
 * getActionFxLock, and inputFx combines the touch and mouse helpers around one operation.
 */
package dra.fx

import java.util.regex.Pattern
import javafx.application.Platform
import javafx.beans.binding.ObjectExpression
import javafx.beans.value.ObservableValue
import javafx.event.ActionEvent
import javafx.event.EventHandler
import javafx.scene.Node
import javafx.scene.control.Button
import javafx.scene.control.ButtonBase
import javafx.scene.control.ComboBox
import javafx.scene.control.ComboBoxBase
import javafx.scene.control.RadioButton
import javafx.scene.control.ScrollPane
import javafx.scene.control.TabPane
import javafx.scene.control.TextField
import javafx.scene.control.ToggleButton
import javafx.scene.control.ToggleGroup
import javafx.scene.input.InputEvent
import javafx.scene.input.MouseButton
import javafx.scene.input.MouseEvent
import javafx.scene.input.TouchEvent
import javafx.scene.layout.Pane
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty1
import kotlin.reflect.full.safeCast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.funktionale.either.Disjunction
import org.reflections.Reflections
import org.reflections.scanners.ResourcesScanner
import tornadofx.AnchorPaneConstraint
import tornadofx.Component
import tornadofx.FX
import tornadofx.addClass
import tornadofx.bind
import tornadofx.disableWhen
import tornadofx.hide
import tornadofx.importStylesheet
import tornadofx.managedWhen
import tornadofx.onChange
import tornadofx.removeClass
import tornadofx.show
import tornadofx.sizeProperty
import tornadofx.toggleClass
import tornadofx.visibleWhen

/**
 * Loads every classpath resource matching the pattern, meaning three digits, a dash and a .css
 * ending. The full paths are sorted as strings, so a numeric prefix such as 010- before 020- sets
 * the import order within one folder. A leading slash is added to make each path absolute.
 */
fun FX.Companion.importStyleSheets() {
    val reflections = Reflections("", ResourcesScanner())
    val pattern = Pattern.compile(""".*[0-9]{3}-.+\.css""")
    val list = reflections.getResources(pattern).asSequence().sorted().map { "/$it" }.toList()
    list.forEach {
        importStylesheet(it)
    }
}


/**
 * Checks both flags because toggleWhen and toggle change visibility and layout participation
 * together.
 */
fun Node.isShow() = isVisible && isManaged

/**
 * Runs on the shared background pool. The job is not tied to any component lifecycle, so
 * cancelling it is the caller's responsibility.
 */
fun launchDefault(block: suspend CoroutineScope.() -> Unit) =
    GlobalScope.launch(Dispatchers.Default, block = block)

/**
 * With the default UNDISPATCHED start, the block begins in the caller's thread. A given parent
 * makes this job its child, so cancelling the parent cancels this job.
 */
fun fx(
    start: CoroutineStart = CoroutineStart.UNDISPATCHED, parent: Job? = null,
    block: suspend CoroutineScope.() -> Unit
) =
    GlobalScope.launch(Dispatchers.JavaFx + (parent ?: EmptyCoroutineContext), start) {
        // The yield resumes the coroutine through the JavaFx dispatcher, so the block is on the FX
        // thread even when called from another thread.
        if (coroutineContext != Dispatchers.JavaFx) {
            yield()
        }
        block()
    }

suspend fun <T> withFx(
    block: suspend CoroutineScope.() -> T
): T =
    withContext(Dispatchers.JavaFx, block = block)


fun launchFx(
    block: suspend CoroutineScope.() -> Unit
) = GlobalScope.launch(Dispatchers.JavaFx, block = block)


/**
 * Always yields first, which re-queues the coroutine on the FX thread. The block therefore runs in
 * a later turn of the FX queue rather than inside the caller's stack.
 */
fun runFx(
    start: CoroutineStart = CoroutineStart.UNDISPATCHED, parent: Job? = null,
    block: suspend CoroutineScope.() -> Unit
) =
    GlobalScope.launch(Dispatchers.JavaFx + (parent ?: EmptyCoroutineContext), start) {
        yield()
        block()
    }

/**
 * Creates the mutex lazily and stores it in the node's own properties map. Every later call on the
 * same node gets the same lock, which afx and the ComboBoxBase actionFx share.
 */
private fun Node.getActionFxLock(): Mutex =
    properties.getOrPut("dra.fx.Node.actionFxLock", { Mutex() }) as Mutex

// Runs op on the FX thread, ignoring the call while a previous run on this node is still busy.
fun Node.afx(op: suspend () -> Unit) {
    // This cheap check avoids launching a coroutine at all while a run is busy.
    if (getActionFxLock().isLocked) return
    fx {
        // tryLock is the authoritative check. It drops the call if the lock was taken after the
        // check above.
        if (!getActionFxLock().tryLock()) return@fx
        try {
            op()
        } finally {
            // Unlocking in finally means a failing or cancelled op still releases the node.
            // Without it, every later action on the node would be ignored.
            getActionFxLock().unlock()
        }
    }
}

/**
 * Fires mouse press and release on the button with the primary button and click count 1. The
 * coordinates are the button's layoutX/layoutY, not the touch point.
 */
fun touchEventToMouseEvent(event: TouchEvent, btn: Button) {
    when (event.eventType) {
        TouchEvent.TOUCH_PRESSED -> {
            // Only single-finger presses become mouse presses, but every release is forwarded. The
            // touch event is consumed in both cases.
            if (event.touchCount == 1) {
                btn.fireEvent(
                    MouseEvent(
                        MouseEvent.MOUSE_PRESSED, btn.layoutX, btn.layoutY,
                        btn.layoutX, btn.layoutY, MouseButton.PRIMARY, 1,
                        false, false, false, false, true, false, false, false, false, false, null
                    )
                )
            }
            event.consume()
        }
        TouchEvent.TOUCH_RELEASED -> {
            btn.fireEvent(
                MouseEvent(
                    MouseEvent.MOUSE_RELEASED, btn.layoutX, btn.layoutY,
                    btn.layoutX, btn.layoutY, MouseButton.PRIMARY, 1,
                    false, false, false, false, true, false, false, false, false, false, null
                )
            )
            event.consume()
        }
    }
}

/**
 * Repeated actions while op is still suspended are dropped by afx. Afterwards focus moves to the
 * scene root, which is skipped when the button is not in a scene.
 */
fun ButtonBase.actionFx(op: suspend (ActionEvent) -> Unit) {
    setOnAction {
        afx {
            op(it)
            scene?.root?.requestFocus()
        }
    }
}

/**
 * Unlike the ButtonBase version, withLock waits for the node's mutex instead of dropping the call.
 * Actions arriving during a run therefore execute one after another.
 */
fun <T> ComboBoxBase<T>.actionFx(op: suspend CoroutineScope.() -> Unit) {
    onAction = EventHandler {
        fx {
            getActionFxLock().withLock {
                op()
            }
        }
    }
}

fun <T> ToggleButton.setValue(value: T) {
    // Stored under the same key getValue reads. bindRadioButtons depends on this key to pair each
    // button with its value.
    properties["tornadofx.toggleGroupValue"] = value
}

fun ToggleButton.getValue(): Any? {
    return properties["tornadofx.toggleGroupValue"]
}

/**
 * A null className switches off every class in classes. For example, classes [a, b] with className
 * b removes a and adds b.
 */
fun Node.toggleClass(classes: List<String>, className: String?) =
    toggleClass(
        classes,
        if (className == null) listOf() else listOf(className)
    )

/**
 * Each name in classes is switched on exactly when classNames contains it. Names found only in
 * classNames are ignored.
 */
fun Node.toggleClass(classes: List<String>, classNames: List<String>) =
    classes.forEach { toggleClass(it, classNames.contains(it)) }

/**
 * Binding managed as well as visible means a hidden node also gives up its layout space.
 */
fun Node.toggleWhen(predicate: ObservableValue<Boolean>) {
    visibleWhen(predicate)
    managedWhen(predicate)
}

fun Node.toggle(predicate: Boolean) {
    if (predicate) {
        this.show()
    } else {
        this.hide()
    }
}

fun <T : ObjectExpression<out Disjunction<*, *>>> Node.disableWhen(
    disjunction: T
) {
    // The node stays disabled while isLeft() of the observed disjunction is true.
    this.disableWhen(disjunction.isLeft())
}

/**
 * Fires a MOUSE_CLICKED at the node's layout position with every boolean flag set.
 */
fun Node.click() {
    fireEvent(
        MouseEvent(
            MouseEvent.MOUSE_CLICKED, layoutX, layoutY, layoutX, layoutY, MouseButton.PRIMARY, 1,
            true, true, true, true, true, true, true, true, true, true, null
        )
    )
}

/**
 * Consumes press, release and click events flagged as synthesized, which is how JavaFX marks mouse
 * events generated from touch. Every other event passes through.
 */
fun mouseEventFilter(event: MouseEvent) {
    when (event.eventType) {
        MouseEvent.MOUSE_PRESSED -> {
            if (event.isSynthesized) {
                event.consume()
            }
        }
        MouseEvent.MOUSE_RELEASED -> {
            if (event.isSynthesized) {
                event.consume()
            }
        }
        MouseEvent.MOUSE_CLICKED -> {
            if (event.isSynthesized) {
                event.consume()
            }
        }
    }
}

/**
 * Connects touch and mouse input to the same op. Because both paths go through afx, a second
 * trigger while op runs is dropped.
 */
fun ButtonBase.inputFx(op: suspend (InputEvent) -> Unit) {
    touchArm()
    touchFxReleased(op)

    mouseFxPressed()
    mouseFxReleased(op)
}

/**
 * Returns the button itself so the call can be chained.
 */
fun <T : ButtonBase> T.touchArm(): T {
    setOnTouchPressed {
        arm()
    }
    return this
}

fun ButtonBase.touchFxReleased(op: suspend (TouchEvent) -> Unit) {
    // Disarms before running op so the pressed look ends immediately, not after the async work.
    setOnTouchReleased {
        disarm()
        afx {
            op(it)
            scene?.root?.requestFocus()
        }
    }
}

fun ButtonBase.mouseFxPressed() {
    onMousePressed = EventHandler {
        if (it.isSynthesized) {
        } else {
        }
    }
}

fun ButtonBase.mouseFxReleased(op: suspend (MouseEvent) -> Unit) {
    onMouseReleased = EventHandler {
        // Skips synthesized events so that one touch does not run op a second time through its
        // generated mouse release.
        if (it.isSynthesized) {
        } else {
            afx {
                op(it)
                scene?.root?.requestFocus()
            }
        }
    }
}

/**
 * Builds one constraint object from the four optional anchors and applies it to the node. The
 * unchecked cast returns the node so calls can be chained.
 */
fun <T : Node> T.anchorpaneConstraints(
    top: Double? = null,
    left: Double? = null,
    right: Double? = null,
    bottom: Double? = null
): T = AnchorPaneConstraint().apply {
    topAnchor = top
    leftAnchor = left
    rightAnchor = right
    bottomAnchor = bottom
}.applyToNode(this) as T

fun <T : Node> T.anchorpaneConstraints0(): T =
    anchorpaneConstraints(0.0, 0.0, 0.0, 0.0)

/**
 * Pairs a property reference with a value, as in Foo::bar set 1.
 */
infix fun <T, R> KProperty1<T, R>.set(value: R): Pair<KProperty1<T, R>, R> =
    this to value

/**
 * A delegate that reads a TornadoFX component parameter by the property's name. A present
 * parameter is cast unchecked, so a wrong type fails only where it is used. A missing or null
 * parameter falls back to defaultValue, then to null for a nullable type. For example, val count:
 * Int by param2() with no count parameter throws IllegalStateException.
 */
fun <T> param2(defaultValue: T? = null): ReadOnlyProperty<Component, T> =
    object : ReadOnlyProperty<Component, T> {
        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Component, property: KProperty<*>): T {
            val param = thisRef.params[property.name]
            return if (param != null) {
                param as T
            } else {
                defaultValue ?: if (property.returnType.isMarkedNullable) {
                    null as T
                } else {
                    error("param for name [${property.name}] has not been set")
                }
            }
        }
    }

fun <T> ToggleGroup.bindRadioButtons(
    observable: ObservableValue<T>, vararg buttons: Pair<RadioButton, T>
) {
    // Each button gets its value and joins this group, so the bound observable and the selection
    // refer to the same values.
    bind(observable)
    buttons.forEach { (button, value) ->
        button.setValue(value)
        button.toggleGroup = this
    }
}


fun TabPane.hideTabHeaderWhenOnlyOneTab(removeTabHeaderAnimation: Boolean = true) {
    // The class stays bound to the tab count and is present only while there are zero or one tabs.
    tabs.sizeProperty.lessThan(2).let {
        this.toggleClass("hide-tab-header", it)
    }
    if (removeTabHeaderAnimation) {
        removeTabHeaderAnimation()
    }
}

fun TabPane.removeTabHeaderAnimation() {
    addClass("remove-tab-header-animation")
}

fun Pane.removeRows(header: Node) {
    // Compares by identity, so a node equal to header but not the same instance is still removed.
    children.removeAll { it !== header }
}

fun Node.enable(enabled: Boolean) {
    disableProperty().set(!enabled)
}

fun Node.disable(disabled: Boolean = true, ignoreOpacity: Boolean = false) {
    enable(!disabled)
    // When ignoreOpacity is false the class is left untouched, keeping whatever an earlier call
    // set.
    if (ignoreOpacity) {
        if (disabled) {
            addClass("fx-disable-ignore-opacity")
        } else {
            removeClass("fx-disable-ignore-opacity")
        }
    }
}

inline fun <reified T : Node> Node.findParentOf(): T? = findParentOf(T::class)

/**
 * Starts at the direct parent, so the node itself never matches. Returns the nearest ancestor of
 * kClass, or null after reaching the root.
 */
fun <T : Node> Node.findParentOf(kClass: KClass<T>): T? {
    var node: Node = this
    while (true) {
        node = node.parent ?: return null
        val targetNode = kClass.safeCast(node)
        if (targetNode != null) {
            return targetNode
        }
    }
}

fun ScrollPane.verticalScrollTo(node: Node) {
    val vmax = vmax
    val nodeMinY = node.minY(this)
    // Scales the node's top offset by content height. For example, with vmax 1, content height
    // 1000 and node top 250, vvalue becomes 0.25. A zero content height gives NaN or Infinity.
    vvalue = vmax * (nodeMinY / content.boundsInLocal.height)
}

/**
 * Sums each level's minY up the parent chain until reaching until, counting negative offsets as
 * zero. If until is never reached, it returns the sum up to the root.
 */
private tailrec fun Node.minY(until: Node, y: Double = 0.0): Double {
    if (this == until) {
        return y
    }
    val newY = y + (if (boundsInParent.minY < 0) 0.0 else boundsInParent.minY)
    return parent?.minY(until, newY) ?: newY
}

fun ScrollPane.verticalScrollToMaxY(node: Node) {
    val vmax = vmax
    val nodeMaxY = node.maxY(this)
    vvalue = vmax * (nodeMaxY / content.boundsInLocal.height)
}

/**
 * Same walk as minY but adds each level's maxY.
 */
private tailrec fun Node.maxY(until: Node, y: Double = 0.0): Double {
    if (this == until) {
        return y
    }
    val newY = y + (if (boundsInParent.maxY < 0) 0.0 else boundsInParent.maxY)
    return parent?.maxY(until, newY) ?: newY
}

/**
 * Each change starts its own coroutine. Because add appends a duplicate entry and remove deletes
 * one entry, the class stays until the last timer in a burst of changes ends.
 */
fun <T> ComboBox<T>.applyHighlight(time: Long = 500) {
    valueProperty().onChange {
        fx {
            styleClass.add("highlight")
            yield()
            delay(time)
            styleClass.remove("highlight")
        }
    }
}

/**
 * Same timing and duplicate-class behaviour as the ComboBox version, triggered by each text
 * change.
 */
fun TextField.applyHighlight(time: Long = 500) {
    textProperty().onChange {
        fx {
            styleClass.add("highlight")
            yield()
            delay(time)
            styleClass.remove("highlight")
        }
    }
}
