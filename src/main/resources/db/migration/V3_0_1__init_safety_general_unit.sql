-- The unit the collision sensitivity of an init_safety_general row is given in (shown beside its maximum); NULL when none is given.
ALTER TABLE init_safety_general ADD COLUMN unit varchar(32);
