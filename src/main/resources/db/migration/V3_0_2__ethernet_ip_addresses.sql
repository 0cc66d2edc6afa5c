-- The industrial-Ethernet addresses sent with the data size at boot (SetIndustrialEthernetIp widths); NULL until set.
ALTER TABLE ethernet_ip_size ADD COLUMN ethernetipaddr varchar(16);
ALTER TABLE ethernet_ip_size ADD COLUMN profinetipaddr varchar(16);
ALTER TABLE ethernet_ip_size ADD COLUMN profinetdevicename varchar(240);
ALTER TABLE ethernet_ip_size ADD COLUMN profinetsubnetmask varchar(16);
ALTER TABLE ethernet_ip_size ADD COLUMN profinetgateway varchar(16);
