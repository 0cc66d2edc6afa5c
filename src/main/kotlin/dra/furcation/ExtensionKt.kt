@file:JvmName("ExtensionKt")

package dra.furcation

import dra.logger.Tag
import dra.logger.getLogger

import javafx.beans.property.SimpleBooleanProperty

import java.util.Collections
import java.util.WeakHashMap

import kotlin.concurrent.thread

/** The latest start() of each property; a watcher whose start is no longer the latest ends. */
private val latestStarts = Collections.synchronizedMap(WeakHashMap<SimpleBooleanProperty, Any>())

/**
 * GlobalState제어를 위한 확장함수
 * * **start**: 전달받은 유형의 작업 동작하도록 변수 설정,timeout이 있을시 타임이웃 처리
 */
fun SimpleBooleanProperty.start(
    timeout: Int? = null,
    type: GlobalStateType = GlobalStateType.DEFAULT,
    ep: () -> Unit
): SimpleBooleanProperty {
    val run = Any().also { latestStarts[this] = it }
    this.value = true
    GlobalState.set(true, type)
    timeout?.let {
        // The watcher thread starts only when a timeout is given. It is a daemon, so it never
        // keeps the JVM alive.
        thread(isDaemon = true, name = "dra-lack-state-check") {
            getLogger().info(Tag.SYSTEM.Update, "start dra-lack-state-check")
            var pauseTime: Long = 0
            val start = System.currentTimeMillis()
            while (true) {
                // Paused time is not counted. Each 100 ms spent paused pushes the deadline back
                // 100 ms, so a 5000 ms timeout with 2000 ms of pause fires about 7000 ms after
                // start.
                if (GlobalState.isPause()) {
                    Thread.sleep(100)
                    pauseTime += 100
                    continue
                }

                val current = System.currentTimeMillis()

                // Once the value is false (e.g. via stop()), or a later start() has begun a new job
                // on this property, the watcher exits without calling ep.
                if (!this.value || latestStarts[this] !== run) break
                // The timeout is in milliseconds. Because of the 1 s sleep below, it can fire up
                // to about a second late.
                if (current - (start + pauseTime) >= timeout) {
                    this.value = false
                    GlobalState.set(false)
                    ep()
                    break
                }
                Thread.sleep(1000)
            }
            getLogger().info(Tag.SYSTEM.Update, "end dra-lack-state-check")
        }
    }
    return this
}

/**
 * Pause is refused and returns false unless a job is running and not stopped. This property's
 * value is left unchanged.
 */
fun SimpleBooleanProperty.pause(): Boolean {
    if (!GlobalState.isRunning()) {
        getLogger().error(Tag.TASK.Status, "Current not Working")
        return false
    }
    if (GlobalState.isStop()) {
        getLogger().error(Tag.TASK.Status, "GlobalJob is stop state")
        return false
    }

    GlobalState.set(true, GlobalStateType.PAUSE)
    return true
}

fun SimpleBooleanProperty.stop(): SimpleBooleanProperty {
    this.value = false
    GlobalState.set(false)
    return this
}
