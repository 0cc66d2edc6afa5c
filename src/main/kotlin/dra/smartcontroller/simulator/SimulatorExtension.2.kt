/*
 * Turns a list of workcell items into drawing calls on an AbstractSimulator. Each item is matched
 * by its concrete type. A helper then pulls its geometry out as pairs or triples of points, and
 * those values go to the matching show method along with a color and the item id as text. The
 * color comes from the zone family and the show method from the shape. Almost every geometric zone
 * branch calls setCoordType with the item's coordinate before drawing. Items matching no branch
 * are passed over, while a safety area with an unknown kind or shape throws and ends the whole
 * loop.
 */
package dra.smartcontroller.simulator

import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.robot.collaborativeWorkspace.CollaborativeWorkspace
import dra.dsl.workcell.static_.robot.collisionDetectionMuteZone.CollisionDetectionMuteZoneCuboid
import dra.dsl.workcell.static_.robot.collisionDetectionMuteZone.CollisionDetectionMuteZoneCylinder
import dra.dsl.workcell.static_.robot.collisionDetectionMuteZone.CollisionDetectionMuteZonePolygonPrism
import dra.dsl.workcell.static_.robot.collisionDetectionMuteZone.CollisionDetectionMuteZoneSphere
import dra.dsl.workcell.static_.robot.collisionDetectionMuteZone.CollisionDetectionMuteZoneTiltedCuboid
import dra.dsl.workcell.static_.robot.operationSpace.OperatingSpaceCuboid
import dra.dsl.workcell.static_.robot.operationSpace.OperatingSpaceCylinder
import dra.dsl.workcell.static_.robot.operationSpace.OperatingSpacePolyhedron
import dra.dsl.workcell.static_.robot.protectedZone.ProtectedZoneCuboid
import dra.dsl.workcell.static_.robot.protectedZone.ProtectedZonePolygonPrism
import dra.dsl.workcell.static_.robot.protectedZone.ProtectedZoneSphere
import dra.dsl.workcell.static_.robot.robot.Mount
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsCollaborativeZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsCrushingPreventionZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsCuboid
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsCustomZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsCylinder
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsLocalCollisionSensitivitySettingZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsMultiPlane
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsSpaceLimiting
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsSphere
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsTiltedCuboid
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsToolOrientationRestrictedZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyAreaWorkcellItem
import dra.dsl.workcell.static_.robot.toolOrientationLimitedZone.ToolOrientationLimitedZoneCuboid
import dra.dsl.workcell.static_.robot.toolOrientationLimitedZone.ToolOrientationLimitedZoneCylinder
import dra.dsl.workcell.static_.robot.toolOrientationLimitedZone.ToolOrientationLimitedZonePolygonPrism
import dra.dsl.workcell.static_.robot.toolOrientationLimitedZone.ToolOrientationLimitedZoneSphere
import dra.dsl.workcell.static_.robot.toolOrientationLimitedZone.ToolOrientationLimitedZoneTiltedCuboid
import dra.dsl.workcell.static_.robot.toolShape.ToolShape
import dra.dsl.workcell.static_.robot.toolShape.ToolShapeComplex
import dra.dsl.workcell.static_.robot.toolShape.ToolShapeType
import dra.simulator.SimulatorConfig

/**
 * Works as an extension on the simulator, so every setCoordType, show and build call below goes to
 * the receiver. Items are handled strictly in list order, one drawing or setting call per item.
 * Tool shapes are the exception: all the enabled shapes of one item go out together in a single
 * call. An empty list makes no calls at all.
 */
public fun AbstractSimulator.setRobotWorkspaceZone(items: List<WorkcellItem>) {
    // The loop has no try/catch, so an exception thrown for one item ends the whole loop. Items
    // later in the list are then never drawn.
    for (sawi in items) {
        // Branches are tested top to bottom and the first match wins. An item matching an earlier
        // specific type never reaches the SafetyAreaWorkcellItem branch near the end. There is no
        // else, so any item type not listed here, such as a plain WorkcellItem, is silently
        // skipped.
        when (sawi) {
            is OperatingSpaceCuboid -> {
                // The item's coordinate is passed to the receiver before the show call, so the
                // drawing that follows is made with this item's coordinate setting in place.
                setCoordType(sawi.coordinate)
                // The result is used as a pair of 3D points, first and second, whose six
                // coordinates are passed in that order.
                val dataCuboid = cuboidData(sawi)
                // Operating-space cuboids go to the virtual-fence call, which takes no color
                // argument, unlike the zone calls below. Example: corners (0,0,0) and
                // (100,200,300) arrive as 0.0, 0.0, 0.0, 100.0, 200.0, 300.0 followed by the id
                // text.
                this.showCuboidVirtualFence(
                    dataCuboid.first.x.toDouble(),
                    dataCuboid.first.y.toDouble(),
                    dataCuboid.first.z.toDouble(),
                    dataCuboid.second.x.toDouble(),
                    dataCuboid.second.y.toDouble(),
                    dataCuboid.second.z.toDouble(),
                    sawi.id.toString()
                )
            }
            is ProtectedZoneCuboid -> {
                // Same sequence as the operating-space cuboid: set the coordinate, extract the two
                // corners, then draw.
                setCoordType(sawi.coordinate)
                val dataCuboid = cuboidData(sawi)
                // The protected-zone color is what tells this cuboid apart from the collision-mute
                // and tool-orientation cuboids further down. Those three branches use the same
                // call and differ only in the color constant.
                this.showCuboidZone(
                    dataCuboid.first.x.toDouble(),
                    dataCuboid.first.y.toDouble(),
                    dataCuboid.first.z.toDouble(),
                    dataCuboid.second.x.toDouble(),
                    dataCuboid.second.y.toDouble(),
                    dataCuboid.second.z.toDouble(),
                    SimulatorConfig.PROTECTED_ZONE_WALL_COLOR,
                    sawi.id.toString()
                )
            }
            is CollisionDetectionMuteZoneCuboid -> {
                // Same coordinate-then-draw order as the other cuboid zones.
                setCoordType(sawi.coordinate)
                val dataCuboid = cuboidData(sawi)
                // Identical to the protected-zone call except that it uses the collision-detection
                // mute color.
                this.showCuboidZone(
                    dataCuboid.first.x.toDouble(),
                    dataCuboid.first.y.toDouble(),
                    dataCuboid.first.z.toDouble(),
                    dataCuboid.second.x.toDouble(),
                    dataCuboid.second.y.toDouble(),
                    dataCuboid.second.z.toDouble(),
                    SimulatorConfig.CDM_ZONE_WALL_COLOR,
                    sawi.id.toString()
                )
            }
            is ToolOrientationLimitedZoneCuboid -> {
                // Same coordinate-then-draw order as the other cuboid zones.
                setCoordType(sawi.coordinate)
                val dataCuboid = cuboidData(sawi)
                // Identical to the other cuboid zone calls except that it uses the
                // tool-orientation-limited color.
                this.showCuboidZone(
                    dataCuboid.first.x.toDouble(),
                    dataCuboid.first.y.toDouble(),
                    dataCuboid.first.z.toDouble(),
                    dataCuboid.second.x.toDouble(),
                    dataCuboid.second.y.toDouble(),
                    dataCuboid.second.z.toDouble(),
                    SimulatorConfig.TOL_ZONE_WALL_COLOR,
                    sawi.id.toString()
                )
            }
            is OperatingSpaceCylinder -> {
                // Cylinders follow the same coordinate-first rule as the cuboids.
                setCoordType(sawi.coordinate)
                // The result is used as a triple: first is a single number passed as the
                // radius-like leading argument, and second and third are points.
                val dataCylinder = cylinderData(sawi)
                this.showCylinderVirtualFence(
                    dataCylinder.first.toDouble(),
                    dataCylinder.second.z,
                    dataCylinder.third.z,
                    sawi.id.toString()
                )
            }
            is CollisionDetectionMuteZoneCylinder -> {
                // Coordinate is set before the cylinder zone is drawn.
                setCoordType(sawi.coordinate)
                val dataCylinder = cylinderData(sawi)
                // Unlike the fence call, the zone call passes all three components of both points,
                // plus the collision-mute color.
                this.showCylinderZone(
                    dataCylinder.first.toDouble(),
                    dataCylinder.second.x,
                    dataCylinder.second.y,
                    dataCylinder.second.z,
                    dataCylinder.third.x,
                    dataCylinder.third.y,
                    dataCylinder.third.z,
                    SimulatorConfig.CDM_ZONE_WALL_COLOR,
                    sawi.id.toString()
                )
            }
            is ToolOrientationLimitedZoneCylinder -> {
                // Same sequence as the collision-mute cylinder; only the color differs.
                setCoordType(sawi.coordinate)
                val dataCylinder = cylinderData(sawi)
                this.showCylinderZone(
                    dataCylinder.first.toDouble(),
                    dataCylinder.second.x,
                    dataCylinder.second.y,
                    dataCylinder.second.z,
                    dataCylinder.third.x,
                    dataCylinder.third.y,
                    dataCylinder.third.z,
                    SimulatorConfig.TOL_ZONE_WALL_COLOR,
                    sawi.id.toString()
                )
            }
            is OperatingSpacePolyhedron -> {
                // Coordinate is set before the polyhedron is drawn.
                setCoordType(sawi.coordinate)
                // The result is used as a triple. Its first element is indexed at 0 through 5,
                // each entry holding two points of which only x and y are used. The second and
                // third elements are passed through unchanged.
                val polyheadronData = polyheadronData(sawi)
                // Passes 24 numbers in fixed order: for each of the six entries, first point x, y
                // then second point x, y. The first element therefore needs at least six entries,
                // or the indexing throws before anything is drawn.
                this.showPolyhedronVirtualFence(
                    polyheadronData.first[0].first.x.toDouble(), polyheadronData.first[0].first.y.toDouble(),
                    polyheadronData.first[0].second.x.toDouble(), polyheadronData.first[0].second.y.toDouble(),
                    polyheadronData.first[1].first.x.toDouble(), polyheadronData.first[1].first.y.toDouble(),
                    polyheadronData.first[1].second.x.toDouble(), polyheadronData.first[1].second.y.toDouble(),
                    polyheadronData.first[2].first.x.toDouble(), polyheadronData.first[2].first.y.toDouble(),
                    polyheadronData.first[2].second.x.toDouble(), polyheadronData.first[2].second.y.toDouble(),
                    polyheadronData.first[3].first.x.toDouble(), polyheadronData.first[3].first.y.toDouble(),
                    polyheadronData.first[3].second.x.toDouble(), polyheadronData.first[3].second.y.toDouble(),
                    polyheadronData.first[4].first.x.toDouble(), polyheadronData.first[4].first.y.toDouble(),
                    polyheadronData.first[4].second.x.toDouble(), polyheadronData.first[4].second.y.toDouble(),
                    polyheadronData.first[5].first.x.toDouble(), polyheadronData.first[5].first.y.toDouble(),
                    polyheadronData.first[5].second.x.toDouble(), polyheadronData.first[5].second.y.toDouble(),
                    polyheadronData.second,
                    polyheadronData.third,
                    sawi.id.toString()
                )
            }
            is ProtectedZonePolygonPrism -> {
                // Coordinate is set before the prism is drawn.
                setCoordType(sawi.coordinate)
                // The result is a triple. The first element is passed as is, the second is a list
                // read at indexes 0 through 9, and the third is a pair whose two parts are passed
                // after the points.
                val polygonData = sawi.polygonData()
                // Passes ten x,y vertices in index order after the leading value. The vertex list
                // needs at least ten entries, or the indexing throws and ends the loop. The
                // protected-zone color comes just before the id.
                this.showPolygonPrismZone(
                    polygonData.first,
                    polygonData.second[0].x.toDouble(), polygonData.second[0].y.toDouble(), polygonData.second[1].x.toDouble(), polygonData.second[1].y.toDouble(),
                    polygonData.second[2].x.toDouble(), polygonData.second[2].y.toDouble(), polygonData.second[3].x.toDouble(), polygonData.second[3].y.toDouble(),
                    polygonData.second[4].x.toDouble(), polygonData.second[4].y.toDouble(), polygonData.second[5].x.toDouble(), polygonData.second[5].y.toDouble(),
                    polygonData.second[6].x.toDouble(), polygonData.second[6].y.toDouble(), polygonData.second[7].x.toDouble(), polygonData.second[7].y.toDouble(),
                    polygonData.second[8].x.toDouble(), polygonData.second[8].y.toDouble(), polygonData.second[9].x.toDouble(), polygonData.second[9].y.toDouble(),
                    polygonData.third.first,
                    polygonData.third.second,
                    SimulatorConfig.PROTECTED_ZONE_WALL_COLOR,
                    sawi.id.toString()
                )
            }
            is CollisionDetectionMuteZonePolygonPrism -> {
                // Same prism handling as the protected zone, drawn with the collision-mute color.
                setCoordType(sawi.coordinate)
                val polygonData = sawi.polygonData()
                this.showPolygonPrismZone(
                    polygonData.first,
                    polygonData.second[0].x.toDouble(), polygonData.second[0].y.toDouble(), polygonData.second[1].x.toDouble(), polygonData.second[1].y.toDouble(),
                    polygonData.second[2].x.toDouble(), polygonData.second[2].y.toDouble(), polygonData.second[3].x.toDouble(), polygonData.second[3].y.toDouble(),
                    polygonData.second[4].x.toDouble(), polygonData.second[4].y.toDouble(), polygonData.second[5].x.toDouble(), polygonData.second[5].y.toDouble(),
                    polygonData.second[6].x.toDouble(), polygonData.second[6].y.toDouble(), polygonData.second[7].x.toDouble(), polygonData.second[7].y.toDouble(),
                    polygonData.second[8].x.toDouble(), polygonData.second[8].y.toDouble(), polygonData.second[9].x.toDouble(), polygonData.second[9].y.toDouble(),
                    polygonData.third.first,
                    polygonData.third.second,
                    SimulatorConfig.CDM_ZONE_WALL_COLOR,
                    sawi.id.toString()
                )
            }
            is ToolOrientationLimitedZonePolygonPrism -> {
                // Same prism handling as the protected zone, drawn with the
                // tool-orientation-limited color.
                setCoordType(sawi.coordinate)
                val polygonData = sawi.polygonData()
                this.showPolygonPrismZone(
                    polygonData.first,
                    polygonData.second[0].x.toDouble(), polygonData.second[0].y.toDouble(), polygonData.second[1].x.toDouble(), polygonData.second[1].y.toDouble(),
                    polygonData.second[2].x.toDouble(), polygonData.second[2].y.toDouble(), polygonData.second[3].x.toDouble(), polygonData.second[3].y.toDouble(),
                    polygonData.second[4].x.toDouble(), polygonData.second[4].y.toDouble(), polygonData.second[5].x.toDouble(), polygonData.second[5].y.toDouble(),
                    polygonData.second[6].x.toDouble(), polygonData.second[6].y.toDouble(), polygonData.second[7].x.toDouble(), polygonData.second[7].y.toDouble(),
                    polygonData.second[8].x.toDouble(), polygonData.second[8].y.toDouble(), polygonData.second[9].x.toDouble(), polygonData.second[9].y.toDouble(),
                    polygonData.third.first,
                    polygonData.third.second,
                    SimulatorConfig.TOL_ZONE_WALL_COLOR,
                    sawi.id.toString()
                )
            }
            is ProtectedZoneSphere -> {
                // Spheres also set the coordinate before drawing.
                setCoordType(sawi.coordinate)
                // The result is a triple: a leading value passed as is, then two points whose
                // components are converted to Double.
                val sphereData = sawi.sphereData()
                // The argument order is the leading value, the six point components, the color,
                // then the id. The three sphere branches differ only in the color constant.
                this.showSphereZone(
                    sphereData.first,
                    sphereData.second.x.toDouble(),
                    sphereData.second.y.toDouble(),
                    sphereData.second.z.toDouble(),
                    sphereData.third.x.toDouble(),
                    sphereData.third.y.toDouble(),
                    sphereData.third.z.toDouble(),
                    SimulatorConfig.PROTECTED_ZONE_WALL_COLOR,
                    sawi.id.toString()
                )
            }
            is CollisionDetectionMuteZoneSphere -> {
                // Same sphere handling as the protected zone, drawn with the collision-mute color.
                setCoordType(sawi.coordinate)
                val sphereData = sawi.sphereData()
                this.showSphereZone(
                    sphereData.first,
                    sphereData.second.x.toDouble(),
                    sphereData.second.y.toDouble(),
                    sphereData.second.z.toDouble(),
                    sphereData.third.x.toDouble(),
                    sphereData.third.y.toDouble(),
                    sphereData.third.z.toDouble(),
                    SimulatorConfig.CDM_ZONE_WALL_COLOR,
                    sawi.id.toString()
                )
            }
            is ToolOrientationLimitedZoneSphere -> {
                // Same sphere handling as the protected zone, drawn with the
                // tool-orientation-limited color.
                setCoordType(sawi.coordinate)
                val sphereData = sawi.sphereData()
                this.showSphereZone(
                    sphereData.first,
                    sphereData.second.x.toDouble(),
                    sphereData.second.y.toDouble(),
                    sphereData.second.z.toDouble(),
                    sphereData.third.x.toDouble(),
                    sphereData.third.y.toDouble(),
                    sphereData.third.z.toDouble(),
                    SimulatorConfig.TOL_ZONE_WALL_COLOR,
                    sawi.id.toString()
                )
            }
            is CollisionDetectionMuteZoneTiltedCuboid -> {
                // Coordinate is set before the tilted cuboid is drawn.
                setCoordType(sawi.coordinate)
                // The result is a pair of pairs, four points in all, read as first.first,
                // first.second, second.first and second.second.
                val tiltedCuboidData = sawi.tiledCuboidData()
                // Passes twelve coordinates, x, y and z for each of the four points in that order,
                // then the collision-mute color and the id.
                this.showTiltedCubeZone(
                    tiltedCuboidData.first.first.x.toDouble(),
                    tiltedCuboidData.first.first.y.toDouble(),
                    tiltedCuboidData.first.first.z.toDouble(),
                    tiltedCuboidData.first.second.x.toDouble(),
                    tiltedCuboidData.first.second.y.toDouble(),
                    tiltedCuboidData.first.second.z.toDouble(),
                    tiltedCuboidData.second.first.x.toDouble(),
                    tiltedCuboidData.second.first.y.toDouble(),
                    tiltedCuboidData.second.first.z.toDouble(),
                    tiltedCuboidData.second.second.x.toDouble(),
                    tiltedCuboidData.second.second.y.toDouble(),
                    tiltedCuboidData.second.second.z.toDouble(),
                    SimulatorConfig.CDM_ZONE_WALL_COLOR,
                    sawi.id.toString()
                )
            }
            is ToolOrientationLimitedZoneTiltedCuboid -> {
                // Same tilted-cuboid handling as the collision-mute branch; only the color
                // constant differs.
                setCoordType(sawi.coordinate)
                val tiltedCuboidData = sawi.tiledCuboidData()
                this.showTiltedCubeZone(
                    tiltedCuboidData.first.first.x.toDouble(),
                    tiltedCuboidData.first.first.y.toDouble(),
                    tiltedCuboidData.first.first.z.toDouble(),
                    tiltedCuboidData.first.second.x.toDouble(),
                    tiltedCuboidData.first.second.y.toDouble(),
                    tiltedCuboidData.first.second.z.toDouble(),
                    tiltedCuboidData.second.first.x.toDouble(),
                    tiltedCuboidData.second.first.y.toDouble(),
                    tiltedCuboidData.second.first.z.toDouble(),
                    tiltedCuboidData.second.second.x.toDouble(),
                    tiltedCuboidData.second.second.y.toDouble(),
                    tiltedCuboidData.second.second.z.toDouble(),
                    SimulatorConfig.TOL_ZONE_WALL_COLOR,
                    sawi.id.toString()
                )
            }
            is CollaborativeWorkspace -> {
                // Coordinate is set before the collaborative workspace is drawn.
                setCoordType(sawi.coordinate)
                val collaborativeWorkspaceData = sawi.collaborativeWorkspaceData()
                // The extracted data is handed over whole rather than split into numbers, and no
                // color is passed here.
                this.showSafeZone(collaborativeWorkspaceData, sawi.id.toString())
            }
            is ToolShapeComplex -> {
                // No setCoordType call is made for tool shapes. Each list entry's second part is
                // itself a pair: the shape type, then the shape settings.
                val ts = sawi.toolShapeList.filter {
                    // Disabled shapes are dropped before any data is extracted. Example: three
                    // shapes with the middle one disabled give two definitions, in their original
                    // order. If none are enabled, an empty list is still sent to
                    // showToolShapeZone.
                    it.second.second.enable
                }.map {
                    // This when has no else, so every ToolShapeType value must have a branch here.
                    when (it.second.first) {
                        ToolShapeType.Sphere -> {
                            // The settings are cast to ToolShape, which throws a
                            // ClassCastException if the object is not one and ends the loop.
                            val data = toolShapeSphereData(it.second.second as ToolShape)
                            buildSphereZoneDef(
                                data.first,
                                data.second.x.toDouble(), data.second.y.toDouble(), data.second.z.toDouble(),
                                data.third.x.toDouble(), data.third.y.toDouble(), data.third.z.toDouble(),
                                SimulatorConfig.TOOL_SHAPE_COLOR
                            )
                        }
                        // Capsules use the same cast as spheres and cuboids.
                        ToolShapeType.Capsule -> {
                            val data = toolShapeCapsuleData(it.second.second as ToolShape)
                            // Argument order differs from the sphere: the two end points come
                            // first and the leading number from the data goes after them, just
                            // before the color. The point components are passed without
                            // conversion.
                            buildCapsuleZoneDef(
                                data.second.x, data.second.y, data.second.z,
                                data.third.x, data.third.y, data.third.z,
                                data.first.toDouble(),
                                SimulatorConfig.TOOL_SHAPE_COLOR
                            )
                        }
                        // Cuboid tool shapes use the same cast as the other shape types.
                        ToolShapeType.Cuboid -> {
                            val data = toolShapeCuboidData(it.second.second as ToolShape)
                            // The two points are passed as six Double coordinates, followed by the
                            // shared tool-shape color.
                            buildCuboidZoneDef(
                                data.first.x.toDouble(), data.first.y.toDouble(), data.first.z.toDouble(),
                                data.second.x.toDouble(), data.second.y.toDouble(), data.second.z.toDouble(),
                                SimulatorConfig.TOOL_SHAPE_COLOR
                            )
                        }
                    }
                }
                // The item id is the first argument here. The definitions built above go out in
                // one call instead of one call per shape.
                this.showToolShapeZone(sawi.id.toString(), ts)
            }
            is Mount -> {
                // A mount draws nothing; it only passes its lean and rotation to the receiver.
                this.setRotateAxis(sawi.lean, sawi.rotation)
            }
            is SafetyAreaWorkcellItem -> {
                // The zone kind decides the color, and the first matching marker wins. An item
                // that is both IsCrushingPreventionZone and IsCustomZone gets the
                // crushing-prevention color. An item with none of these markers throws
                // UnsupportedOperationException, and the loop stops before any later item is
                // handled.
                val color = when (sawi) {
                    is IsCrushingPreventionZone -> SimulatorConfig.CRUSHING_PREVENTION_ZONE_COLOR
                    is IsCollaborativeZone -> SimulatorConfig.COLLABOLATIVE_ZONE_WALL_COLOR
                    is IsCustomZone -> SimulatorConfig.CUSTOM_ZONE_COLOR
                    is IsLocalCollisionSensitivitySettingZone -> SimulatorConfig.COLLISION_SENSITIVITY_REDUCTION_ZONE_COLOR
                    is IsSpaceLimiting -> SimulatorConfig.SPACE_LIMIT_COLOR
                    is IsToolOrientationRestrictedZone -> SimulatorConfig.TOOL_ORIENTATION_LIMIT_ZONE_COLOR
                    else -> throw UnsupportedOperationException()
                }
                // The shape marker decides which draw helper runs, using the color chosen above.
                // Example: a custom zone marked IsSphere goes to sphereShow with the custom-zone
                // color. Markers are tested in order, and an item with no shape marker throws
                // after its color has already been picked.
                when (sawi) {
                    is IsCuboid -> {
                        // The item and color are passed on whole; unlike the typed branches above,
                        // this branch makes no setCoordType call.
                        this.cuboidShow(sawi, color)
                    }
                    is IsCylinder -> {
                        // Cylinder-shaped safety areas are drawn by cylinderShow with the chosen
                        // color.
                        this.cylinderShow(sawi, color)
                    }
                    is IsMultiPlane -> {
                        // Multi-plane safety areas are drawn by multiPlaneShow with the chosen
                        // color.
                        this.multiPlaneShow(sawi, color)
                    }
                    is IsSphere -> {
                        // Sphere-shaped safety areas are drawn by sphereShow with the chosen
                        // color.
                        this.sphereShow(sawi, color)
                    }
                    is IsTiltedCuboid -> {
                        // Reached only if none of the earlier shape markers matched, since the
                        // first match wins.
                        this.tiltedCuboidShow(sawi, color)
                    }
                    else -> throw UnsupportedOperationException()
                }
            }
        }
    }
}
