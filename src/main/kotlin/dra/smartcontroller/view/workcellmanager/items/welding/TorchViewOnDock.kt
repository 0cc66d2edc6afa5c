/*
 * Fills the TorchView's properties from the torch item in its parameter, one field at a time, so
 * the view shows the stored toolCenterPosition, poses pose1 to pose4, stick-out, orientation flag
 * and ocPose1 to ocPose4. Data flows one way, from parameter.item into the view's properties, and
 * nothing here writes back to the item. The whole copy runs inside the loading block passed to fx.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.fx.fx

// Copies the torch's values into the view's properties while the loading view is shown
internal fun TorchView.onDockLoad() = fx {
    loading {
        // The six position coordinates are assigned as strings via toString, whereas the pose and
        // ocPose properties below receive the item's values unconverted.
        x.value = parameter.item.toolCenterPosition.position.x.toString()
        y.value = parameter.item.toolCenterPosition.position.y.toString()
        z.value = parameter.item.toolCenterPosition.position.z.toString()
        a.value = parameter.item.toolCenterPosition.position.a.toString()
        b.value = parameter.item.toolCenterPosition.position.b.toString()
        c.value = parameter.item.toolCenterPosition.position.c.toString()

        //Details
        pose1.x.value = parameter.item.toolCenterPosition.pose1.x
        pose1.y.value = parameter.item.toolCenterPosition.pose1.y
        pose1.z.value = parameter.item.toolCenterPosition.pose1.z
        pose1.a.value = parameter.item.toolCenterPosition.pose1.a
        pose1.b.value = parameter.item.toolCenterPosition.pose1.b
        pose1.c.value = parameter.item.toolCenterPosition.pose1.c

        // Each pose block copies the same six axes x, y, z, a, b and c from the matching
        // toolCenterPosition pose, so adding an axis means editing every block.
        pose2.x.value = parameter.item.toolCenterPosition.pose2.x
        pose2.y.value = parameter.item.toolCenterPosition.pose2.y
        pose2.z.value = parameter.item.toolCenterPosition.pose2.z
        pose2.a.value = parameter.item.toolCenterPosition.pose2.a
        pose2.b.value = parameter.item.toolCenterPosition.pose2.b
        pose2.c.value = parameter.item.toolCenterPosition.pose2.c

        pose3.x.value = parameter.item.toolCenterPosition.pose3.x
        pose3.y.value = parameter.item.toolCenterPosition.pose3.y
        pose3.z.value = parameter.item.toolCenterPosition.pose3.z
        pose3.a.value = parameter.item.toolCenterPosition.pose3.a
        pose3.b.value = parameter.item.toolCenterPosition.pose3.b
        pose3.c.value = parameter.item.toolCenterPosition.pose3.c

        pose4.x.value = parameter.item.toolCenterPosition.pose4.x
        pose4.y.value = parameter.item.toolCenterPosition.pose4.y
        pose4.z.value = parameter.item.toolCenterPosition.pose4.z
        pose4.a.value = parameter.item.toolCenterPosition.pose4.a
        pose4.b.value = parameter.item.toolCenterPosition.pose4.b
        pose4.c.value = parameter.item.toolCenterPosition.pose4.c


        // stickOut and the flag come from the item itself rather than toolCenterPosition, and the
        // item's enableOC field feeds the view's orientationCalcEnable property.
        stickOut.value= parameter.item.stickOut
        orientationCalcEnable.value= parameter.item.enableOC

        // ocPose1 to ocPose4 are filled from the item's own fields whatever value was just copied
        // into orientationCalcEnable.
        ocPose1.x.value = parameter.item.ocPose1.x
        ocPose1.y.value = parameter.item.ocPose1.y
        ocPose1.z.value = parameter.item.ocPose1.z
        ocPose1.a.value = parameter.item.ocPose1.a
        ocPose1.b.value = parameter.item.ocPose1.b
        ocPose1.c.value = parameter.item.ocPose1.c

        ocPose2.x.value = parameter.item.ocPose2.x
        ocPose2.y.value = parameter.item.ocPose2.y
        ocPose2.z.value = parameter.item.ocPose2.z
        ocPose2.a.value = parameter.item.ocPose2.a
        ocPose2.b.value = parameter.item.ocPose2.b
        ocPose2.c.value = parameter.item.ocPose2.c

        ocPose3.x.value = parameter.item.ocPose3.x
        ocPose3.y.value = parameter.item.ocPose3.y
        ocPose3.z.value = parameter.item.ocPose3.z
        ocPose3.a.value = parameter.item.ocPose3.a
        ocPose3.b.value = parameter.item.ocPose3.b
        ocPose3.c.value = parameter.item.ocPose3.c

        ocPose4.x.value = parameter.item.ocPose4.x
        ocPose4.y.value = parameter.item.ocPose4.y
        ocPose4.z.value = parameter.item.ocPose4.z
        ocPose4.a.value = parameter.item.ocPose4.a
        ocPose4.b.value = parameter.item.ocPose4.b
        ocPose4.c.value = parameter.item.ocPose4.c
    }
}
