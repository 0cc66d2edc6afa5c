/*
 * Subclassing TypeToken lets Gson read TaskArchive as a runtime Type.
 */
package dra.smartcontroller.view.task

import com.google.gson.reflect.TypeToken

class TaskArchiveTypeToken : TypeToken<TaskArchive>()
