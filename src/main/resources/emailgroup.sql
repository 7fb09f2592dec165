-- Data source emailgroup: mail groups and their addresses for SendEmailGroup.
CREATE TABLE IF NOT EXISTS ryhmat (
  ryhmaID INT PRIMARY KEY,
  nimi VARCHAR(100) NOT NULL UNIQUE
);
CREATE TABLE IF NOT EXISTS osoitteet (
  ryhmaID INT NOT NULL REFERENCES ryhmat(ryhmaID),
  osoite VARCHAR(200) NOT NULL
);
