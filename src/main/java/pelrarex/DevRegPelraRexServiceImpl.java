package pelrarex;

import admintoolconfig.DevRegConfigDTO;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.util.concurrent.CompletionStage;

import play.libs.Json;
import play.libs.ws.WSClient;

import responsemodels.Response;

import util.Configurations;

/**
 * The Class DevRegPelraRexServiceImpl.
 */
@Singleton
public class DevRegPelraRexServiceImpl implements DevRegPelraRexService {
	
	/** The ws client. */
	private final WSClient wsClient;
	
	/** The object mapper. */
	private final ObjectMapper objectMapper;
	
	/** The Constant ADD_OR_EDIT_CONFIG_API. */
	private static final String ADD_OR_EDIT_CONFIG_API = "/api/v1/config/masterdata"; 
	
	/**
	 * Gets the dev reg config URL.
	 *
	 * @param factoryId the factory id
	 * @return the dev reg config URL
	 */
	private String getDevRegConfigURL(String factoryId) { 
		// For factoryId "F1" the full GET address is <service
		// url>/blz/nsp_vcs/api/v1/config/masterdata/byFactoryId/F1. The id is concatenated as
		// given, so a null id becomes the text "null".
		return "/api/v1/config/masterdata/byFactoryId/" + factoryId;  
	}

	/**
	 * Instantiates a new dev reg admin tool factory config service impl.
	 *
	 * @param wsClient the ws client
	 * @param objectMapper the object mapper
	 */
	@Inject
	public DevRegPelraRexServiceImpl(WSClient wsClient, ObjectMapper objectMapper) {
		this.wsClient = wsClient;
		this.objectMapper = objectMapper;
	}
	
	/**
	 * Service url.
	 *
	 * @return the string
	 */
	private String serviceUrl() {
		// Base shared by both calls; the relative paths below are appended to it, so they must
		// keep their leading slash.
		return Configurations.getString("n-device-registration-service-url") + "/blz/nsp_vcs"; 
	}

	/* (non-Javadoc)
	 * @see pelrarex.DevRegPelraRexService#getDevRegConfig(java.lang.String)
	 */
	@Override
	public CompletionStage<DevRegConfigDTO> getDevRegConfig(String factoryId) {
		return wsClient.url(serviceUrl() + getDevRegConfigURL(factoryId)).get().thenApply(wsResponse -> objectMapper.convertValue(wsResponse.asJson(), DevRegConfigDTO.class));
	}

	/* (non-Javadoc)
	 * @see pelrarex.DevRegPelraRexService#addOrEditDevRegConfig(admintoolconfig.DevRegConfigDTO)
	 */
	@Override
	public CompletionStage<Response.ResponseDTO> addOrEditDevRegConfig(DevRegConfigDTO configDTO) {
		// Add and edit share one POST path with no id in it; this method does not choose between
		// them, it only sends the whole DTO as JSON.
		return wsClient.url(serviceUrl() + ADD_OR_EDIT_CONFIG_API)
				.post(Json.toJson(configDTO))
				.thenApply(wsResponse -> objectMapper.convertValue(wsResponse.asJson(), Response.ResponseDTO.class));
	}
}
