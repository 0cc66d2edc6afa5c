-- Tables and seed rows the repositories (dra.engine.repository) need beyond V1.

-- initialization locks: one row per upper controller (its authentication key) while it initializes
CREATE TABLE init_now (
    key      varchar(255) PRIMARY KEY,
    init_now boolean NOT NULL,
    time     bigint NOT NULL
);

-- the one settings row. Language, country and unit are the code's fallback (English, Locale.US,
-- METRIC); the switches start off, the minutes at the lowest value the setup views accept, the
-- date format is DateType's first, the clock 24-hour in UTC; no password is set.
INSERT INTO setting (id, country, language, zone_id, date_type, time_type, unit_type, password,
                     is_auto_safe_off, auto_safe_off_min, is_auto_screen_saver, auto_screen_saver_min,
                     is_multi_user_mode, is_linux_soft_keyboard, is_windows_soft_keyboard)
VALUES (1, 'US', 'en', 'UTC', 'YYYY_MM_DD', 'TWENTY_FOUR', 'METRIC', NULL, false, 1, false, 3, false, false, false);

-- the passwords of the user roles (Permission names)
CREATE TABLE permission (
    type     varchar(64) PRIMARY KEY,
    password varchar(255)
);

-- whether the process button's task is running (ProcessButton.updateProcessButtonTaskTime and ...CycleCount)
ALTER TABLE process_button_table ADD COLUMN is_running boolean DEFAULT false;

-- facts kept from the last run: info1 the robot series, info2 the process-setup state, info3 its task
CREATE TABLE last_run (
    id    integer PRIMARY KEY,
    info1 varchar(255),
    info2 varchar(255),
    info3 varchar(255)
);

-- the workcell items the robot currently uses as TCP, tool weight and tool shape
CREATE TABLE robot_current_workcell_item (
    id          integer PRIMARY KEY,
    tcp         uuid,
    tool_weight uuid,
    tool_shape  uuid
);
INSERT INTO robot_current_workcell_item (id) VALUES (1);

-- the EtherNet/IP data size (EthernetIpSizeType packet code); none stored picks the 32-byte layout
CREATE TABLE ethernet_ip_size (
    id    integer PRIMARY KEY,
    value integer
);
INSERT INTO ethernet_ip_size (id) VALUES (1);
