-- Base de donnees lue par emf.wrk.WrkDB ; a lancer en root : mariadb -u root < src/main/sql/demo_exercice4_db.sql
CREATE DATABASE IF NOT EXISTS demo_exercice4_db;
CREATE USER IF NOT EXISTS 'demo_user'@'127.0.0.1' IDENTIFIED BY '<DB_PASSWORD>';
GRANT ALL PRIVILEGES ON demo_exercice4_db.* TO 'demo_user'@'127.0.0.1';

USE demo_exercice4_db;

-- prendre() rend la premiere colonne : le nom de la classe
CREATE TABLE IF NOT EXISTS t_classe
(
	cla_nom VARCHAR(50)
);

-- prendre2() rend les trois premieres colonnes : "numero equipe1 equipe2"
CREATE TABLE IF NOT EXISTS t_match
(
	mat_numero INT,
	mat_equipe1 VARCHAR(50),
	mat_equipe2 VARCHAR(50)
);
