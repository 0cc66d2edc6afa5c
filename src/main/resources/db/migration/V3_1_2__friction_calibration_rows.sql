-- The friction calibration settings a new install starts from, which the friction calibration page reads (six rows per
-- robot model, J1-J6): for each model and joint with factory safety limits, disabled, start position 0 and range 45
-- degrees (chosen: 0 ± 45 lies within every joint's limits, which the page checks against).
INSERT INTO friction_calibration_config (model, pose_type, enable, start_position, range)
SELECT model, pose_type, false, 0, 45 FROM init_safety_position;
