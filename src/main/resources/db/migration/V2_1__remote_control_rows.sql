-- One remote_control_table row per RemoteControlMeta packet code (0..12): no port, no signal, no task, not used.
INSERT INTO remote_control_table (id, port, signal, task, task_uuid, used) VALUES
    (0, -1, -1, 0, NULL, false), (1, -1, -1, 0, NULL, false), (2, -1, -1, 0, NULL, false), (3, -1, -1, 0, NULL, false),
    (4, -1, -1, 0, NULL, false), (5, -1, -1, 0, NULL, false), (6, -1, -1, 0, NULL, false), (7, -1, -1, 0, NULL, false),
    (8, -1, -1, 0, NULL, false), (9, -1, -1, 0, NULL, false), (10, -1, -1, 0, NULL, false), (11, -1, -1, 0, NULL, false),
    (12, -1, -1, 0, NULL, false);
