-- The setup password a new install starts with (setting.password is kept as typed: the setup and safety pages compare
-- the typed text with it) and one permission row per Permission name. The role passwords are kept as the SHA-512 digest
-- in Base64 that the role popups compare with (String.digest): master, supervisor, engineer; an operator needs none.
UPDATE setting SET password = 'admin' WHERE id = 1;
INSERT INTO permission (type, password) VALUES
    ('MASTER', 'NTupD4wLPg81Wj1slgt8rtXywUEpkid8BmmgSmLn39Nfup9GMafcbQD7RNk9MFzAt0nHUB2c6G8mFI0FEBuDJA=='),
    ('SUPERVISOR', 'q+YmfkFXGtRjIjHMqxk240yR7jibAryv6QpjkQErulhROO35LM80mkUXItgjaTf8Jvoiwe3w+d5oUbyWqaE7gg=='),
    ('TEACHING_ENGINEER', 'cfCDzw4BDWduuBTgRtXnEQ5hi4d+OqNDElTP/fPtWq8XPxqL91sdyAeqXyTlyzOKt1XDi7CJsiXhHwiRqCRaoQ=='),
    ('OPERATOR', NULL);
