-- The flange I/O setting row (id 1) that the setup flange page reads and the permission change updates; the values are
-- the choices the page falls back to: PNP, analog, 0 V, 1000000 baud, 9 data bits, even parity, 2 stop bits, current output kept.
INSERT INTO flange_setting (id, digitaloutputtypey1, selectfunctiony2, supplyvoltagey3, baudratey4, databity5, paritybity6, stopbity7,
    digitaloutputtypex1, selectfunctionx2, supplyvoltagex3, baudratex4, databitx5, paritybitx6, stopbitx7,
    servosaftymodess1y, interruptsaftymodess2y, servosaftymodess3x, interruptsaftymodess4x)
VALUES (1, 0, 2, 4, 11, 16, 19, 21, 0, 2, 4, 11, 16, 19, 21, 0, 0, 0, 0);
