-- The controller network row (id 1) that Setup > Network Controller's Set updates with the address it sends
-- (updateNetworkInfo) and a full restore sends back to the controller. Until the first Set it holds DHCP (group 0) and
-- no addresses (chosen: the only setting that names no address).
INSERT INTO smart_controller_network_info (id, net_group_type, ip_address, subnet_mask, default_gateway, preferred_dns_server,
    alternative_dns_server)
VALUES (1, 0, '', '', '', '', '');
