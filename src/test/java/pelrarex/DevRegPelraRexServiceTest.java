/*
 * Tests DevRegPelraRexService against a Play test server that answers a GET by factory id and a
 * POST of a config. Setup starts the server, points the service URL setting at it and builds the
 * application before any test; teardown stops the application, then the server.
 */
package pelrarex;

import static org.junit.Assert.assertEquals;

import admintoolconfig.DevRegConfigDTO;
import com.typesafe.config.ConfigFactory;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import play.Application;
import play.inject.guice.GuiceApplicationBuilder;
import play.libs.Json;
import play.mvc.Results;
import play.routing.RoutingDsl;
import play.server.Server;
import play.test.Helpers;

/**
 * The service as Play joins it, with Play's test server as the remote service.
 */
public class DevRegPelraRexServiceTest {
	
	private static final String API = "/blz/nsp_vcs/api/v1/config/masterdata";
	private static Server server;
	private static Application app;
	private static DevRegPelraRexService service;
	/**
	 * Last POST body as JSON text, set by the server handler and checked by postsConfig.
	 */
	private static String posted;
	
	@BeforeClass
	public static void start() {
		server = Server.forRouter(0, c -> RoutingDsl.fromComponents(c)
				.GET(API + "/byFactoryId/:id").routingTo((request, id) -> Results.ok(Json.newObject().put("factoryId", (String) id)))
				.POST(API).routingTo(request -> {
					posted = request.body().asJson().toString();
					return Results.ok(Json.newObject().put("status", "SUCCESS").put("message", "added"));
				}).build());
		// Port 0 asks for any free port, so the chosen port is read back here.
		System.setProperty("n-device-registration-service-url", "http://localhost:" + server.httpPort());
		// Without this, a configuration cached by an earlier ConfigFactory.load would miss the new
		// property.
		ConfigFactory.invalidateCaches();
		app = new GuiceApplicationBuilder().build();
		service = app.injector().instanceOf(DevRegPelraRexService.class);
	}
	
	@AfterClass
	public static void stop() {
		Helpers.stop(app);
		server.stop();
	}
	
	@Test
	public void getsConfigByFactoryId() throws Exception {
		assertEquals("F1", service.getDevRegConfig("F1").toCompletableFuture().get().factoryId);
	}
	
	@Test
	public void postsConfig() throws Exception {
		DevRegConfigDTO config = new DevRegConfigDTO();
		config.factoryId = "F2";
		var response = service.addOrEditDevRegConfig(config).toCompletableFuture().get();
		// The serialised DTO carries only its factoryId field.
		assertEquals("{\"factoryId\":\"F2\"}", posted);
		assertEquals("SUCCESS", response.status);
		assertEquals("added", response.message);
	}
}
