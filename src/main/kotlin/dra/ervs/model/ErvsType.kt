/*
 * Pairs tool and histogram kinds with integer codes, and looks up a tool kind from its code.
 */
package dra.ervs.model

import java.util.Arrays
import java.util.Optional

class ErvsType {

    enum class ToolType(val value: Int) {
        None(-1),
        Position(100),
        Presence(200),
        Distance(300),
        Angle(400),
        Diameter(500);

        companion object {
            /**
             * Gives an empty Optional when no constant has the code; 300 gives Distance, -1 gives
             * None.
             */
            internal fun of(value: Int): Optional<ToolType> {
                return Arrays.stream(values()).filter{it.value == value}.findFirst()
            }
        }
    }

    enum class HistogramType(val value: Int) {
        GRAY(0)
    }
}
