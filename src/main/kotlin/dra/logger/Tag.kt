/*
 * Holds the current tag sets as nested enums. Each implements DraTag with one fixed tagName shared
 * by all of its constants. A caller passes a constant such as Tag.BOOT.Initialize, and LogLayout
 * prints BOOT in the first tag column and Initialize in the second. Names such as Status, Error
 * and Update recur across sets, so only tagName separates them in the output.
 */
package dra.logger

class Tag {
    /**
     * Tag.BOOT and its siblings are the ReplaceWith targets named by the deprecated top-level
     * enums.
     */
    enum class BOOT : DraTag {
        Initialize,
        Connection,
        Status;

        /**
         * Returns the same literal for every constant; the constant's own name fills the second
         * column.
         */
        override val tagName: String
            get() = "BOOT"
    }

    enum class UI : DraTag {
        UserEvent,
        ScreenUpdate,
        Popup,
        Common;

        override val tagName: String
            get() = "UI"
    }

    enum class SYSTEM : DraTag {
        Environment,
        Info,
        Update,
        Bash;

        override val tagName: String
            get() = "SYSTEM"
    }

    enum class DATABASE : DraTag {
        Status,
        Error,
        Create,
        Read,
        Update,
        Delete;

        override val tagName: String
            get() = "DATABASE"
    }

    /**
     * NODE.System prints as "System" in the second column, under the NODE group label.
     */
    enum class NODE : DraTag {
        Advanced,
        Common,
        Conveyor,
        Motion,
        Other,
        Skill,
        System;

        override val tagName: String
            get() = "NODE"
    }

    enum class TASK : DraTag {
        Status;

        override val tagName: String
            get() = "TASK"
    }

    enum class PACKET : DraTag {
        Send,
        Received,
        Connection,
        Error,
        Status;

        override val tagName: String
            get() = "PACKET"
    }

    enum class SVM : DraTag {
        Connect,
        Call,
        Error,
        Status;

        override val tagName: String
            get() = "SVM"
    }

    enum class MEMORY : DraTag {
        Status;

        override val tagName: String
            get() = "MEMORY"
    }
}
