-- The joint speed limit of an init_safety_speed row and the tolerance allowed over it; NULL when none is given.
ALTER TABLE init_safety_speed ADD COLUMN max double precision;
ALTER TABLE init_safety_speed ADD COLUMN max_tolerance double precision;
