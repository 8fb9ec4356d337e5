-- Sample rows of the stand-in database, for the example and the tests.

INSERT INTO EMPRESA VALUES
  ('01', '001', 'Constructora Andina SAC', 'Av. Arequipa 123', 'S', 'C01'),
  ('01', '002', 'Servicios Generales SAC', 'Jr. Lampa 456', 'S', 'C02'),
  ('02', '003', 'Inversiones del Sur SA', 'Calle Real 789', 'N', 'C03');

INSERT INTO EMPRESA_SISTEMA VALUES ('PLA', '001', '0101');

INSERT INTO CCB02 VALUES
  ('001', '100', 'Administracion', 'S', 'N'),
  ('001', '200', 'Obra Los Olivos', 'S', 'S'),
  ('001', '300', 'Almacen D''Angelo', 'S', 'N'),
  ('001', '900', 'Gerencia General', 'N', 'N');

INSERT INTO EMPLEADO VALUES
  ('001', 'E', '0001', 'Perez', 'Gomez', 'Juan', '100', NULL, NULL, 'M'),
  ('001', 'E', '0002', 'Quispe', 'Mamani', 'Rosa', '200', NULL, '20123456789', 'A'),
  ('001', 'E', '0003', 'Torres', 'Diaz', 'Luis', '100', NULL, NULL, 'T'),
  ('001', 'E', '0004', 'Rojas', 'Vega', 'Ana', '100', DATE '2025-06-30', NULL, 'M');

INSERT INTO EMPLEADO_CCOSTO VALUES
  ('001', 'E', '0001', '100', 60.00),
  ('001', 'E', '0001', '200', 40.00);

INSERT INTO USUARIO_CCOSTO VALUES ('001', 'supervisor', '100');
