-- The program's schema, as the code reads and writes it. Column order follows the constructor
-- calls of the generated POJOs (dra.engine.database.jooq.tables.pojos).

CREATE TYPE task_type AS ENUM ('BUILDER', 'WRITER');
CREATE TYPE pose_type AS ENUM ('J1', 'J2', 'J3', 'J4', 'J5', 'J6');
CREATE TYPE robot_model AS ENUM ('DEFAULT', 'M0609', 'M0617', 'M1013', 'M1509', 'H2017', 'H2515', 'A0509', 'A0912');
CREATE TYPE safety_general_type AS ENUM ('FORCE', 'POWER', 'SPEED', 'MOMENTUM', 'COLLISION');
CREATE TYPE variable_type AS ENUM ('NORMAL', 'LIST', 'POSE');
CREATE TYPE unit_type AS ENUM ('METRIC', 'US_CUSTOMARY');
CREATE TYPE time_type AS ENUM ('TWELVE', 'TWENTY_FOUR');
CREATE TYPE modbus_type AS ENUM ('TCP', 'RTU', 'PREDEFINED_TCP', 'PREDEFINED_RTU');
CREATE TYPE robot_config_io_type AS ENUM ('DIGITAL', 'ANALOG', 'TOOL_DIGITAL', 'TOOL_ANALOG');
CREATE TYPE robot_config_io_inout AS ENUM ('INPUT', 'OUTPUT');

-- tasks
CREATE TABLE task_file (
    id                      bigserial PRIMARY KEY,
    name                    varchar(255) NOT NULL,
    type                    task_type NOT NULL,
    file                    json NOT NULL,
    work_cell_item_ids      uuid[] NOT NULL,
    created_at              timestamp DEFAULT now(),
    updated_at              timestamp,
    deleted_at              timestamp,
    child_workcell_item_ids uuid[],
    uuid                    uuid NOT NULL UNIQUE,
    is_imported             boolean DEFAULT false
);

CREATE TABLE task_log (
    id               bigserial PRIMARY KEY,
    task_file_id     bigint NOT NULL,
    operate_date     date NOT NULL,
    total_count      bigint,
    cycle_count      bigint,
    cycle_time       bigint,
    last_update_date timestamp
);

CREATE TABLE task_player (
    id                       integer PRIMARY KEY,
    last_played_task_file_id bigint
);
INSERT INTO task_player (id, last_played_task_file_id) VALUES (1, NULL);

CREATE TABLE vision_variable (
    id             bigserial PRIMARY KEY,
    task_file_id   bigint,
    task_uuid      uuid,
    vision_node_id uuid,
    job_id         integer,
    job_name       varchar(255),
    tool_id        integer,
    tool_name      varchar(255),
    tool_type      varchar(255),
    value          double precision,
    tx             double precision,
    ty             double precision,
    tz             double precision,
    rx             double precision,
    ry             double precision,
    rz             double precision,
    created_at     timestamp DEFAULT now(),
    deleted_at     timestamp
);

-- workcell
CREATE TABLE work_cell_item (
    id             uuid PRIMARY KEY,
    class_name     varchar(255),
    work_cell_item text,
    enable         boolean DEFAULT false,
    installed      boolean DEFAULT false,
    external_wci   boolean DEFAULT false,
    created_at     timestamp DEFAULT now(),
    updated_at     timestamp,
    deleted_at     timestamp
);

CREATE TABLE workcell_child_item (
    id         uuid PRIMARY KEY,
    parent_id  uuid,
    name       varchar(255),
    keyword    varchar(255),
    file       json NOT NULL,
    created_at timestamp DEFAULT now(),
    updated_at timestamp,
    deleted_at timestamp
);

CREATE TABLE installation_variable (
    id       integer PRIMARY KEY,
    name     varchar(255) NOT NULL,
    type     variable_type NOT NULL,
    variable text
);

-- settings
CREATE TABLE setting (
    id                       integer PRIMARY KEY,
    country                  varchar(16),
    language                 varchar(16),
    zone_id                  varchar(64),
    date_type                varchar(32),
    time_type                time_type,
    unit_type                unit_type,
    password                 varchar(255),
    is_auto_safe_off         boolean,
    auto_safe_off_min        integer,
    is_auto_screen_saver     boolean,
    auto_screen_saver_min    integer,
    is_multi_user_mode       boolean,
    is_linux_soft_keyboard   boolean,
    is_windows_soft_keyboard boolean
);

CREATE TABLE global_setting (
    name  varchar(255) PRIMARY KEY,
    value text
);

CREATE TABLE smart_controller_network_info (
    id                     integer PRIMARY KEY,
    net_group_type         integer,
    ip_address             varchar(64),
    subnet_mask            varchar(64),
    default_gateway        varchar(64),
    preferred_dns_server   varchar(64),
    alternative_dns_server varchar(64)
);

CREATE TABLE kt_smart_factory (
    id              integer PRIMARY KEY,
    ip_addr         varchar(64),
    port            integer,
    device_id       varchar(255),
    device_password varchar(255),
    gateway_id      varchar(255),
    send_period     double precision,
    used            boolean
);
INSERT INTO kt_smart_factory (id, ip_addr, port, device_id, device_password, gateway_id, send_period, used)
VALUES (1, '', 0, '', '', '', 1.0, false);

CREATE TABLE cockpit (
    id             integer PRIMARY KEY,
    function1      varchar(32),
    function2      varchar(32),
    cockpit_escape integer,
    move_type      integer
);
INSERT INTO cockpit (id, function1, function2, cockpit_escape, move_type) VALUES (1, 'TCP_Z', 'TCP_XY', 1, 0);

CREATE TABLE flange_setting (
    id                     integer PRIMARY KEY,
    digitaloutputtypey1    integer,
    selectfunctiony2       integer,
    supplyvoltagey3        integer,
    baudratey4             integer,
    databity5              integer,
    paritybity6            integer,
    stopbity7              integer,
    digitaloutputtypex1    integer,
    selectfunctionx2       integer,
    supplyvoltagex3        integer,
    baudratex4             integer,
    databitx5              integer,
    paritybitx6            integer,
    stopbitx7              integer,
    servosaftymodess1y     integer,
    interruptsaftymodess2y integer,
    servosaftymodess3x     integer,
    interruptsaftymodess4x integer
);

CREATE TABLE system_log (
    id          bigserial PRIMARY KEY,
    level_no    integer,
    category_no integer,
    log_no      integer,
    mesasge     text,
    param1      text,
    param2      text,
    param3      text,
    reg_date    timestamp DEFAULT now()
);

CREATE TABLE remote_control_table (
    id        integer PRIMARY KEY,
    port      integer,
    signal    integer,
    task      integer,
    task_uuid uuid,
    used      boolean
);

CREATE TABLE process_button_table (
    id                 integer PRIMARY KEY,
    task               integer,
    task_uuid          uuid,
    used               boolean,
    task_start_time    bigint,
    task_pause_time    bigint,
    task_running_count bigint
);
INSERT INTO process_button_table VALUES (1, -1, NULL, false, 0, 0, 0);

CREATE TABLE cobosol_setting (
    task_id               uuid PRIMARY KEY,
    usecontinuousprocess  boolean
);

-- robot I/O
CREATE TABLE robot_config (
    id     serial PRIMARY KEY,
    name   varchar(255),
    type   robot_config_io_type,
    in_out robot_config_io_inout
);

CREATE TABLE normal_io_config (
    type     integer NOT NULL,
    port     integer NOT NULL,
    function varchar(64),
    PRIMARY KEY (type, port)
);
-- type 1 = input, 2 = output (NormalIoType); ports 1..16 each
INSERT INTO normal_io_config (type, port, function) VALUES
    (1, 1, 'NOT_USED'), (1, 2, 'NOT_USED'), (1, 3, 'NOT_USED'), (1, 4, 'NOT_USED'), (1, 5, 'NOT_USED'), (1, 6, 'NOT_USED'), (1, 7, 'NOT_USED'), (1, 8, 'NOT_USED'),
    (1, 9, 'NOT_USED'), (1, 10, 'NOT_USED'), (1, 11, 'NOT_USED'), (1, 12, 'NOT_USED'), (1, 13, 'NOT_USED'), (1, 14, 'NOT_USED'), (1, 15, 'NOT_USED'), (1, 16, 'NOT_USED'),
    (2, 1, 'NOT_USED'), (2, 2, 'NOT_USED'), (2, 3, 'NOT_USED'), (2, 4, 'NOT_USED'), (2, 5, 'NOT_USED'), (2, 6, 'NOT_USED'), (2, 7, 'NOT_USED'), (2, 8, 'NOT_USED'),
    (2, 9, 'NOT_USED'), (2, 10, 'NOT_USED'), (2, 11, 'NOT_USED'), (2, 12, 'NOT_USED'), (2, 13, 'NOT_USED'), (2, 14, 'NOT_USED'), (2, 15, 'NOT_USED'), (2, 16, 'NOT_USED');

-- modbus
CREATE TABLE modbus_config (
    "index"         integer,
    id              uuid PRIMARY KEY,
    ip              varchar(64),
    port            integer,
    advanced_option boolean,
    is_confirmed    boolean,
    is_setting      boolean
);

CREATE TABLE modbus_rtu_config (
    "index"      integer,
    id           uuid PRIMARY KEY,
    serial_port  varchar(255),
    baud_rate    bigint,
    parity_bit   varchar(8),
    data_bit     bigint,
    stop_bit     bigint,
    is_confirmed boolean,
    is_setting   boolean
);

CREATE TABLE modbus_config_signal (
    id               uuid PRIMARY KEY,
    modbus_config_id uuid,
    name             varchar(255),
    alias            varchar(255),
    slave_id         bigint,
    type             varchar(32),
    address          integer,
    output           integer
);

CREATE TABLE modbus_config_predefined (
    "index"           integer,
    id                uuid PRIMARY KEY,
    config_id         uuid,
    model_name        varchar(255),
    user_defined_name varchar(255),
    ip                varchar(64),
    port              integer
);

CREATE TABLE modbus_rtu_config_predefined (
    "index"           integer,
    id                uuid PRIMARY KEY,
    config_id         uuid,
    model_name        varchar(255),
    user_defined_name varchar(255),
    serial_port       varchar(255),
    baud_rate         bigint,
    parity_bit        varchar(8),
    data_bit          bigint,
    stop_bit          bigint
);

CREATE TABLE modbus_config_predefined_model (
    model_id    uuid PRIMARY KEY,
    model_name  varchar(255),
    modbus_type modbus_type
);

CREATE TABLE modbus_config_predefined_signal_model (
    id          uuid PRIMARY KEY,
    model_id    uuid,
    model_name  varchar(255),
    signal_name varchar(255),
    alias       varchar(255),
    slave_id    bigint,
    type        varchar(32),
    address     integer
);

-- safety (the configured limits are stored as encrypted text)
CREATE TABLE safety_general_config (
    model   robot_model NOT NULL,
    type    safety_general_type NOT NULL,
    normal  text,
    reduced text,
    PRIMARY KEY (model, type)
);

CREATE TABLE safety_position_config (
    model       robot_model NOT NULL,
    pose_type   pose_type NOT NULL,
    max_normal  text,
    max_reduced text,
    min_normal  text,
    min_reduced text,
    PRIMARY KEY (model, pose_type)
);

CREATE TABLE safety_speed_config (
    model       robot_model NOT NULL,
    pose_type   pose_type NOT NULL,
    max_normal  text,
    max_reduced text,
    PRIMARY KEY (model, pose_type)
);

CREATE TABLE safety_stop_config (
    id                                           integer PRIMARY KEY,
    emergency_stop                               varchar(8),
    protective_stop                              varchar(8),
    joint_angle_limit_violation                  varchar(8),
    joint_speed_limit_violation                  varchar(8),
    joint_torque_monitoring                      varchar(8),
    collision_detection_collaborative_workspace  varchar(8),
    collision_detection_standalone_workspace     varchar(8),
    tcp_robot_position_limit_violation           varchar(8),
    tcp_orientation_monitoring                   varchar(8),
    tcp_speed_monitoring                         varchar(8),
    tcp_force_monitoring_collaborative_workspace varchar(8),
    tcp_force_monitoring_standalone_workspace    varchar(8),
    momentum_limit_violation                     varchar(8),
    mechanical_power_limit_violation             varchar(8)
);
-- the defaults of the safety stop modes (SafetyStopModesModel.reset)
INSERT INTO safety_stop_config VALUES (1, 'SS1', 'SS2', 'SS1', 'SS2', 'STO', 'SS2', 'SS2', 'STO', 'STO', 'SS2', 'SS2', 'SS2', 'SS1', 'SS1');

CREATE TABLE safety_io_config (
    id               integer PRIMARY KEY,
    input_function1  text,
    input_function2  text,
    input_function3  text,
    input_function4  text,
    input_function5  text,
    input_function6  text,
    input_function7  text,
    input_function8  text,
    output_function1 text,
    output_function2 text,
    output_function3 text,
    output_function4 text,
    output_function5 text,
    output_function6 text,
    output_function7 text,
    output_function8 varchar(64)
);
INSERT INTO safety_io_config VALUES (1, 'NOT_USED', 'NOT_USED', 'NOT_USED', 'NOT_USED', 'NOT_USED', 'NOT_USED', 'NOT_USED', 'NOT_USED', 'NOT_USED', 'NOT_USED', 'NOT_USED', 'NOT_USED', 'NOT_USED', 'NOT_USED', 'NOT_USED', 'NOT_USED');

CREATE TABLE friction_calibration_config (
    model          robot_model NOT NULL,
    pose_type      pose_type NOT NULL,
    enable         boolean,
    start_position double precision,
    range          double precision,
    PRIMARY KEY (model, pose_type)
);

-- the initial (factory) safety ranges, per robot model
CREATE TABLE init_safety_general (
    model   robot_model NOT NULL,
    type    safety_general_type NOT NULL,
    normal  double precision,
    reduced double precision,
    min     double precision,
    max     double precision,
    PRIMARY KEY (model, type)
);

CREATE TABLE init_safety_position (
    model         robot_model NOT NULL,
    pose_type     pose_type NOT NULL,
    min           double precision,
    max           double precision,
    min_normal    double precision,
    max_normal    double precision,
    min_reduced   double precision,
    max_reduced   double precision,
    min_tolerance double precision,
    max_tolerance double precision,
    PRIMARY KEY (model, pose_type)
);

CREATE TABLE init_safety_speed (
    model       robot_model NOT NULL,
    pose_type   pose_type NOT NULL,
    max_normal  double precision,
    max_reduced double precision,
    PRIMARY KEY (model, pose_type)
);

-- safety change history: every change keeps the whole configuration as JSON
CREATE TABLE safety_checksum_history (
    id           bigserial PRIMARY KEY,
    seq          bigint NOT NULL,
    user_role    varchar(64),
    crc_value    varchar(64),
    table_name   varchar(64),
    created_date timestamp DEFAULT now()
);

CREATE TABLE safety_general_config_history (
    seq          bigserial PRIMARY KEY,
    config_value text,
    user_role    varchar(64),
    created_date timestamp DEFAULT now()
);

CREATE TABLE safety_position_config_history (
    seq          bigserial PRIMARY KEY,
    config_value text,
    user_role    varchar(64),
    created_date timestamp DEFAULT now()
);

CREATE TABLE safety_speed_config_history (
    seq          bigserial PRIMARY KEY,
    config_value text,
    user_role    varchar(64),
    created_date timestamp DEFAULT now()
);

CREATE TABLE safety_stop_config_history (
    seq          bigserial PRIMARY KEY,
    config_value text,
    user_role    varchar(64),
    created_date timestamp DEFAULT now()
);

CREATE TABLE safety_io_config_history (
    seq          bigserial PRIMARY KEY,
    config_value text,
    user_role    varchar(64),
    created_date timestamp DEFAULT now()
);

CREATE TABLE safety_wci_item_history (
    seq          bigserial PRIMARY KEY,
    config_value text,
    user_role    varchar(64),
    created_date timestamp DEFAULT now()
);

CREATE TABLE workspace_item_history (
    seq               bigserial PRIMARY KEY,
    work_cell_item_id uuid,
    work_cell_item    text,
    enable            boolean,
    crc_value         varchar(64),
    user_role         varchar(64),
    created_date      timestamp DEFAULT now(),
    deleted_date      timestamp
);
