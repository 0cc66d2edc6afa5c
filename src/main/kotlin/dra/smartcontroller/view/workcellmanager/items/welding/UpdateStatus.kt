package dra.smartcontroller.view.workcellmanager.items.welding

/**
 * This enum class represents the possible statuses of a model.
 */
enum class UpdateStatus {

    /**
     * The object status has not been set.
     */
    NONE,

    /**
     * The object is a new object that has not yet been added to the end user application.
     */
    ADD,

    /**
     * The object is an original object that was retrieved from the end user application that was updated.
     */
    UPDATE,

    /**
     * The object is a duplicate object that has not yet been added to the end user application.
     */
    DUPLICATE,

    /**
     * The object is an original object that was retrieved from the end user application that was deleted.
     */
    DELETE
}
