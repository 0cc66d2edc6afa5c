-- The industrial-Ethernet data size that the boot and the page's confirm send (SetIndustrialEthernetIp run mode); the
-- row holds the choice the page falls back to for no value: 1, GPR (32 bytes for bit type).
UPDATE ethernet_ip_size SET value = 1 WHERE id = 1 AND value IS NULL;
