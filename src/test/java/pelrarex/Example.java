package pelrarex;

import admintoolconfig.DevRegConfigDTO;

import play.inject.guice.GuiceApplicationBuilder;
import play.libs.Json;
import play.test.Helpers;

/**
 * Example: builds a Play application and runs "add ID" or "get ID" through the service.
 */
public class Example {
	
	public static void main(String[] args) throws Exception {
		var app = new GuiceApplicationBuilder().build();
		var service = app.injector().instanceOf(DevRegPelraRexService.class);
		var config = new DevRegConfigDTO();
		config.factoryId = args[1];
		System.out.println(Json.toJson((args[0].equals("add") ? service.addOrEditDevRegConfig(config) : service.getDevRegConfig(args[1])).toCompletableFuture().get()));
		Helpers.stop(app);
	}
}
