-- Data source tutorUsers: the roles that ServletApplet's default query reads.
CREATE TABLE IF NOT EXISTS roles (
  rolename VARCHAR(50) PRIMARY KEY,
  kuvaus VARCHAR(200)
);
