/*
 * Holds a reflective getter for CobosolFragmentModel's nullable taskDefinition, typed as
 * Definition.
 */
package dra.smartcontroller.view.setup

import dra.node.Definition
import kotlin.reflect.KProperty1

internal val taskDefinitionReference: KProperty1<CobosolFragmentModel, Definition?> = CobosolFragmentModel::taskDefinition
