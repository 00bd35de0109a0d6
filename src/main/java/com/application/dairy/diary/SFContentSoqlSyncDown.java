/*
 * Pages Animal_Treatment__c records down from Salesforce as a mobile sync-down target. startFetch
 * builds a treatment query from the farm settings in AppUtils.sessionListElrinex, sends it as a
 * REST query, and stores totalSize and nextRecordsUrl. continueFetch then follows nextRecordsUrl
 * one page at a time until the response has none. startFetch must run before continueFetch,
 * because nextRecordsUrl is the only state passed between them. The stored query is normalised on
 * construction, saved by asJSON and read back by the JSON constructor, and the SOAP helpers build
 * query envelopes and turn an XML result into JSON records.
 */
package com.application.dairy.diary;

import android.text.TextUtils;
import android.util.Log;
import android.util.Xml;

import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.mobilesync.target.SyncDownTarget;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import app.lifecycle.RuntimeUtils;
import app.salesforce.auth.DateFormats;
import app.salesforce.auth.ResponseParser;
import app.settings.UserSettings;
import app.sync6.DateConstants;
import app.treatment.ui.AppUtils;
import app.util2.TreatmentFormatter;

import json.JsonFields;

import soql.SoqlQuery;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import sync.SyncContext;
import app.sync.SyncException;

public class SFContentSoqlSyncDown extends SyncDownTarget {
	
	/**
	 * QUERY and MAX_BATCH_SIZE are the JSON keys written by asJSON and read by the JSON
	 * constructor; RECORDS is both the array key in REST responses and the element name matched in
	 * SOAP responses.
	 */
	public static final String QUERY_LOCATOR = "queryLocator";
	public static final String RECORDS = "records";
	public static final String QUERY = "query";
	public static final String MAX_BATCH_SIZE = "maxBatchSize";
	
	/**
	 * The first %s takes the session id for the SOAP header and the second takes one of the body
	 * templates below.
	 */
	private static final String REQUEST_TEMPLATE = "<?xml version=\"1.0\"?>"
			+ "<se:Envelope xmlns:se=\"http://schemas.xmlsoap.org/soap/envelope/\">"
			+ "<se:Header xmlns:sfns=\"urn:partner.soap.sforce.com\"><sfns:SessionHeader><sessionId>%s</sessionId></sfns:SessionHeader></se:Header>"
			+ "<se:Body>%s</se:Body>"
			+ "</se:Envelope>";
	
	private static final String QUERY_TEMPLATE = "<query xmlns=\"urn:partner.soap.sforce.com\" xmlns:ns1=\"sobject.partner.soap.sforce.com\"><queryString>%s</queryString></query>";	
	private static final String QUERY_MORE_TEMPLATE = 
			"<queryMore xmlns=\"urn:partner.soap.sforce.com\" xmlns:ns1=\"sobject.partner.soap.sforce.com\">\n" +
			"        <queryLocator>%s</queryLocator>\n" +
			"    </queryMore>";
	
	public static final String RESULT = "result";
	public static final String SIZE = "size";
	public static final String DONE = "done";
	public static final String SF = "sf:";
	public static final String TYPE = "type";
	private static final MediaType MEDIA_TYPE_XML = MediaType.parse("text/xml; charset=utf-8");

	/**
	 * Page size handed to DateFormats.buildQuery; every constructor defaults it to 2000.
	 */
	protected int maxBatchSize;

	private String query;
	/**
	 * Set from the response by startFetch and continueFetch; null means there are no more pages.
	 */
	private String nextRecordsUrl;
	/**
	 * Written only by parseSoapResponse, and set to null once the response has reported done as
	 * true.
	 */
	private String queryLocator;
	
	/**
	 * Delegates with a null id and name and the default batch size of 2000.
	 */
	public SFContentSoqlSyncDown(String query) {
		this(null, null, query);
	}
	
	public SFContentSoqlSyncDown(String id, String name, String query) {
		this(id, name, query, 2000);
	}
	
	/**
	 * The query is normalised here, so the stored query always selects the id and modification
	 * date fields unless it is null or empty.
	 */
	public SFContentSoqlSyncDown(String id, String name, String query, int maxBatchSize) {
		super(id, name);
		queryType = SyncDownTarget.QueryType.soql;
		this.query = modifyQueryIfNeeded(query);
		this.maxBatchSize = maxBatchSize;

	}
	
	/**
	 * Restores a target written by asJSON; a missing batch size falls back to 2000, and a null
	 * query passes through modifyQueryIfNeeded unchanged.
	 */
	public SFContentSoqlSyncDown(JSONObject target) throws JSONException {
		super(target);
		query = modifyQueryIfNeeded(JsonFields.optString(QUERY, null, target));
		maxBatchSize = target.optInt(MAX_BATCH_SIZE, 2000);
	}

	/**
	 * Makes sure the query selects the id and modification date fields and has an order by clause.
	 */
	private String modifyQueryIfNeeded(String query) {
		// Null or empty queries are returned as given.
		if (!TextUtils.isEmpty(query)) {
			SoqlQuery soqlQuery = new SoqlQuery(query);
			String modificationDateFieldName = getModificationDateFieldName();
			boolean modified = false;
			if (!soqlQuery.containsField(modificationDateFieldName)) {
				soqlQuery.addField(modificationDateFieldName);
				modified = true;
			}
			String idFieldName = getIdFieldName();
			if (!soqlQuery.containsField(idFieldName)) {
				soqlQuery.addField(idFieldName);
				modified = true;
			}
			// An existing order by clause is kept; only a query without one is ordered by the
			// modification date, which isSyncDownSortedByLatestModification later checks.
			if (!soqlQuery.clauses.containsKey("order by")) {
				soqlQuery.setOrderBy(modificationDateFieldName);
				modified = true;
			}
			// The query is rebuilt only when a field or clause was added, so a query that already
			// has all three keeps its original text.
			if (modified) {
				query = soqlQuery.build().toSoql();
			}
		}
		return query;
	}

	private DateFormats buildQueryRequest(String sessionId, String soql) throws UnsupportedEncodingException {
		return buildSoapRequest(sessionId, String.format(QUERY_TEMPLATE, soql));
	}

	private DateFormats buildQueryMoreRequest(String sessionId, String locator) throws UnsupportedEncodingException {
		return buildSoapRequest(sessionId, String.format(QUERY_MORE_TEMPLATE, locator));
	}

	private DateFormats buildSoapRequest(String sessionId, String body) throws UnsupportedEncodingException {
		HashMap<String, String> headers = new HashMap<>();
		headers.put("SOAPAction", "\"\"");
		RequestBody requestBody = RequestBody.create(MEDIA_TYPE_XML, String.format(REQUEST_TEMPLATE, sessionId, body));
		// Drops the first character of the SDK version string, so a value of "v55.0" gives the
		// path /services/Soap/u/55.0.
		String apiVersion = RuntimeUtils.getVersionNumber(SalesforceSDKManager.getInstance().d).substring(1);
		return new DateFormats(2, "/services/Soap/u/" + apiVersion, requestBody, headers);
	}

	@Override
	public JSONObject asJSON() throws JSONException {
		// The query key is written only when a query exists, while the batch size is always
		// written.
		JSONObject target = super.asJSON();
		
		if (query != null) {
			target.put(QUERY, query);
		}
		target.put(MAX_BATCH_SIZE, maxBatchSize);
		return target;
	}
	
	@Override
	public JSONArray startFetch(SyncContext syncContext, long maxTimeStamp) throws IOException, JSONException {
		// The filtered query from getQuery is passed on, but the overload builds its own query
		// instead of using it.
		return startFetch(syncContext, getQuery(maxTimeStamp));
	}
	
	public String getQuery(long maxTimeStamp) {
		String q =  query;
		// A timestamp of zero or less leaves the stored query unfiltered; getQuery() relies on
		// this by passing 0.
		if (maxTimeStamp > 0) {
			q = addFilterForReSync(q, getModificationDateFieldName(), maxTimeStamp);
		}
		return q;
	}
	
	public String getQuery() {
		return getQuery(0);
	}
	
	

	/**
	 * For example, a field LastModifiedDate and a positive timestamp add the where condition
	 * "LastModifiedDate > " followed by that instant in ISO 8601 form; a timestamp of zero or less
	 * returns the query unchanged.
	 */
	public static String addFilterForReSync(String query, String modificationDateFieldName, long maxTimeStamp) {
		if (maxTimeStamp > 0) {
			StringBuilder sb_ = new StringBuilder();

			sb_.append(modificationDateFieldName).append(" > ").append(DateConstants.iso8601Format.format(new Date(maxTimeStamp)));
			String filterFromDate = sb_.toString();
			
			SoqlQuery soqlQuery = new SoqlQuery(query);
			soqlQuery.where(filterFromDate);
			
			query = soqlQuery.build().toSoql();
		}
		return query;
	}
	/**
     * Builds the animal treatment query for the farms in the session and fetches the first page of records.
     * The given soql is not used.
     */
    public JSONArray startFetch(SyncContext syncContext, String soql) throws IOException, JSONException {

        // farmCondition stays null until a farm opens it. Only farms with the import flag set
        // are added; once the condition exists, each later such farm is appended.
        String farmCondition=null;
        // Every farm in the shared session list is visited in order.
        List<UserSettings> farmList = AppUtils.sessionListElrinex;
        for(int j=0;j<farmList.size();j++)
        {
            UserSettings settings=farmList.get(j);

            // Reset for each farm so one farm's start date never carries over to the next.
            String modifiedDate = "";
            if (farmCondition == null)
            {
                if("true".equals(settings.ddImportEventsFromMinda)) {
                    // Importing all records, or having no onwards date, makes the start date the
                    // season label for today.
                    if (Objects.equals(settings.ddMindaAllAvailableRecords.toString(), "true") || settings.ddMindaOnwards == null || settings.ddMindaOnwards.isEmpty()) {
                        modifiedDate = TreatmentFormatter.seasonLabelForDate(new Date());
                    } else {
                        try {
                            String inputDateStr = settings.ddMindaOnwards;
                            // The onwards date is tried as yyyy-MM-dd first. The result is written
                            // as ISO 8601 with milliseconds and a zone offset with a colon (+13:00,
                            // or Z), the form SOQL datetime literals take.
                            SimpleDateFormat inputFormatter = new SimpleDateFormat("yyyy-MM-dd");
                            Date inputDate = inputFormatter.parse(inputDateStr);
                            SimpleDateFormat outputFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
                            modifiedDate = outputFormatter.format(inputDate);

                        } catch (Exception ex) {
                            // Second attempt as dd/MM/yyyy. If this also fails, modifiedDate falls
                            // back to the season label for today.
                            try {
                                String inputDateStr = settings.ddMindaOnwards;
                                SimpleDateFormat inputFormatter = new SimpleDateFormat("dd/MM/yyyy");
                                Date inputDate = inputFormatter.parse(inputDateStr);
                                SimpleDateFormat outputFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
                                modifiedDate = outputFormatter.format(inputDate);
                            } catch (Exception e) {
                                modifiedDate = TreatmentFormatter.seasonLabelForDate(new Date());
                            }
                        }
                    }



                    // Opens two parentheses: one for this farm's pair of tests and an outer group
                    // that the later farms join with " or " and that is closed after the loop. For
                    // farms A and B the result reads ((Farm__r.Aspire_ID__c='A' and
                    // Treatment_Start_Date_Time__c >= d1)  or (Farm__r.Aspire_ID__c='B' and
                    // Treatment_Start_Date_Time__c >= d2) ), with each date left unquoted as a
                    // SOQL datetime literal.
                    farmCondition = "  ((" + "Farm__r.Aspire_ID__c" + "=\'" + settings.farmR + "\' and " + "Treatment_Start_Date_Time__c" + " >= " + modifiedDate + ") ";

                }
            }
            else if("true".equals(settings.ddImportEventsFromMinda))
            {
                // Same start date rules as for the first farm, applied to each later farm that has
                // the import flag set.
                if (Objects.equals(settings.ddMindaAllAvailableRecords.toString(), "true") || settings.ddMindaOnwards == null || settings.ddMindaOnwards.isEmpty()) {

                    modifiedDate = TreatmentFormatter.seasonLabelForDate(new Date());
                } else {
                    try {
                        String inputDateStr = settings.ddMindaOnwards;
                        SimpleDateFormat inputFormatter = new SimpleDateFormat("yyyy-MM-dd");
                        Date inputDate = inputFormatter.parse(inputDateStr);
                        SimpleDateFormat outputFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
                        modifiedDate = outputFormatter.format(inputDate);

                    } catch (Exception ex) {
                        try {
                            String inputDateStr = settings.ddMindaOnwards;
                            SimpleDateFormat inputFormatter = new SimpleDateFormat("dd/MM/yyyy");
                            Date inputDate = inputFormatter.parse(inputDateStr);
                            SimpleDateFormat outputFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
                            modifiedDate = outputFormatter.format(inputDate);
                        } catch (Exception e) {
                            modifiedDate = TreatmentFormatter.seasonLabelForDate(new Date());
                        }
                    }
                }


                farmCondition = farmCondition.concat(" or ").concat("(" + "Farm__r.Aspire_ID__c" + "=\'" + settings.farmR + "\' and " + "Treatment_Start_Date_Time__c" + " >= " + modifiedDate + ") ");


            }


        }
        if(farmCondition!=null)
        {
            // Closes the outer group opened by the first farm's condition.
            farmCondition=farmCondition.concat(")");
        }

        // Fixed query limited to records modified in the last 546 days, with a farm id set and
        // MINDA Live as the source; "customParam" marks where the farm group is inserted.
        String ab70image_query="SELECT Id, Farm__r.Aspire_ID__c,Farm__c, Name, Active__c, Administered_By__c, Animal_ID__c, Treatment_Start_Date_Time__c, Estimated_End_Date__c,Withholding_Once_Calved_Milkings__c, Status__c, " +
                "Source_System_Provider__c, Source_System__c, Sick_and_Diseased_Outcome_Detail__c, Sick_and_Diseased_Outcome_Date__c, Sick_and_Diseased_Outcome__c, Sick_and_Diseased_Observed_Date__c, Separation_Date__c, " +
                "Reason_for_Use__c, Participant_Code__c, Other_Reason_for_Use__c, Other_Outcome_Detail__c, Other_Outcome_Date__c, Other_ITS_Detail__c, Other_Drug_Detail__c, Other_Disease_Detail__c, " +
                "Number_of_Doses__c,Last_Treatment_Date_Time__c ,Notes__c, Mob_Name__c, Mob_Animal_ID__c, Milking_Frequency__c, " +
                "Milk_Withholding_Period_Interval__c, Milk_Withholding_Period__c, Method__c, Meat_Withholding_Period__c, Interval__c, " +
                "Internal_Teat_Sealant__c, Extend_WHP_by_24hrs__c, Electronic_ID__c, Drug_Name_DD_App__c, Drug_Name__c, " +
                "Drug_Category__c, Disease_Condition__c, Diagnosis__c, Date_Time_Returned_to_VAT__c, Date_Time_Estimated_Return_to_VAT__c, " +
                "Date_Time_Cleared__c, Data_Source_Version__c, Birth_ID__c, Areas_Affected__c, Amount_Type__c, Amount_per_Dose__c, Age_of_Cow_at_Death__c," +
                "Recordtype.name,External_GUID__c,X3_Teats__c, Parent_GUID__c,LastModifiedDate " +
                "FROM Animal_Treatment__c where " +
                " LastModifieddate=LAST_N_DAYS:546" +" and Farm__r.Aspire_ID__c!=null "+" and customParam and Source_System__c = 'MINDA Live'";
        if (farmCondition == null || farmCondition.isEmpty())
        {
            // Without farm conditions the placeholder clause is dropped.
            farmCondition = ab70image_query.replace(" and customParam", " ");
        }
        else
        {
            // The placeholder is swapped for the grouped farm condition, and from here
            // farmCondition holds the whole query text.
            farmCondition = ab70image_query.replace("customParam", farmCondition);
        }
        // Sends the built query with the instance URL and the batch size, so the first page holds
        // at most maxBatchSize records.
        ResponseParser response = syncContext.send(DateFormats.buildQuery(syncContext.instanceUrl, maxBatchSize, farmCondition));

        JSONObject responseJSON = getResponseJson(response);
        JSONArray records = getRecordsFromResponseJson(responseJSON);

        // getInt throws JSONException if the response has no totalSize.
        totalSize = responseJSON.getInt("totalSize");
        // A response without nextRecordsUrl leaves it null, which ends paging in continueFetch.
        nextRecordsUrl = JsonFields.optString("nextRecordsUrl", null, responseJSON);

        return records;
    }

	@Override
	public JSONArray continueFetch(SyncContext syncContext) throws IOException, JSONException {
		// If nextRecordsUrl is null, there's nothing to do
		if (nextRecordsUrl == null) {
			// Returning null tells callers that paging is over; the loop in getRemoteIdsWithSoql
			// stops on it.
			return null;
		}
		// Fetch next records
		ResponseParser response = syncContext.send(new DateFormats(1, nextRecordsUrl, (RequestBody) null, (HashMap) null));
		JSONObject responseJSON = getResponseJson(response);
		JSONArray records = getRecordsFromResponseJson(responseJSON);
		nextRecordsUrl = JsonFields.optString("nextRecordsUrl", null, responseJSON);
		return records;
	}


	/**
	 * A body that is not valid JSON becomes a SyncException carrying the raw body; IOException
	 * from the response passes through unchanged.
	 */
	public JSONObject getResponseJson(ResponseParser response) throws IOException {
		JSONObject responseJSON = null;
		try {
			responseJSON = response.getJson();
		} catch (JSONException e) {
			throw new SyncException(2, response.getBody(), null);
		}
		return responseJSON;
	}

	/**
	 * Parses the records of a SOAP query response.
	 */
	private JSONArray parseSoapResponse(ResponseParser response) {

		// Stays null if no result element is reached, and any parse exception is logged, so
		// callers get null instead of an exception.
		JSONArray records = null;
		try {
			XmlPullParser parser = Xml.newPullParser();
			// With namespace processing off, tag names keep their prefixes, which is why record
			// fields are matched by the "sf:" prefix.
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
			parser.setInput(new ByteArrayInputStream(response.getBytes()), null);

			JSONObject record = null;
			boolean inResult = false;
			boolean inRecords = false;
			boolean done = false;
			for(boolean hasMoreData = true; hasMoreData;) {
				switch(parser.next()) {
					case XmlPullParser.START_TAG:
						String name = parser.getName();
						// Each result element starts a new array, so only the records of the last
						// result in the document are returned.
						if (parser.getName().equals(RESULT)) {
							records = new JSONArray();
							inResult = true;
						}
						else if (inResult && parser.getName().equals(RECORDS)) {
							record = new JSONObject();
							inRecords = true;
						}
						else if (inResult && parser.getName().equals(DONE)) {
							// The locator below is kept only if done has not been read as true
							// before it, so the result depends on the order of these two elements.
							done = Boolean.parseBoolean(parser.nextText());
						}
						else if (inResult && parser.getName().equals(QUERY_LOCATOR)) {
							queryLocator = done ? null : parser.nextText();
						}
						else if (inResult && parser.getName().equals(SIZE)) {
							// This reported size is overwritten after parsing by the number of
							// records actually read.
							totalSize = Integer.parseInt(parser.nextText());
						}
						else if (inRecords && parser.getName().startsWith(SF)) {
							String fieldName = parser.getName().substring(SF.length());
							String fieldValue = parser.nextText();
							// A type field becomes an attributes object, so
							// <sf:type>Account</sf:type> yields "attributes":{"type":"Account"};
							// every other field is stored as a string.
							if (fieldName.equals(TYPE)) {
									JSONObject attributes = new JSONObject();
									attributes.put(TYPE, fieldValue);
							    	record.put("attributes", attributes);
							}
							else record.put(fieldName, fieldValue);
						}
						break;
						
					case XmlPullParser.END_TAG:
						String name1 = parser.getName();
						// A record is added to the array only when its closing records tag is
						// seen.
						if (inRecords && parser.getName().equals(RECORDS)) {
							records.put(record);
							inRecords = false;
						}
						else if (inResult && parser.getName().equals(RESULT)) {
							inResult = false;
						}
						break;
						
					case XmlPullParser.END_DOCUMENT:
						hasMoreData = false;
						break;
				}
			}
			// totalSize ends as the count of parsed records; if no result element was seen,
			// records is null and the exception is caught and logged above.
			totalSize = records.length();
		}
		catch (Exception e) {
			Log.e("ContentSoqlSyncDownT..t", "parseSoapResponse - Parsing failed", e);
		}

		return records;
	}

	public JSONArray getRecordsFromResponseJson(JSONObject responseJson) throws JSONException {
		// Throws JSONException when the response has no records array.
		return  responseJson.getJSONArray(RECORDS);

	}

	/**
	 * Keeps the stored query's filters but selects only the id field and clears the ordering.
	 */
	public String getSoqlForRemoteIds() {
		String q = getQuery(0);

		SoqlQuery soqlQuery = new SoqlQuery(q);

		soqlQuery.clauses.put("select", getIdFieldName ());
		soqlQuery.setOrderBy("");

		return soqlQuery.build().toSoql();
	}

	@Override
	public Set<String> getRemoteIds(SyncContext syncContext, Set<String> localIds) throws IOException, JSONException {
		return getRemoteIdsWithSoql(syncContext, getSoqlForRemoteIds());
	}

	/**
	 * Collects ids from the first page and then from each further page until continueFetch returns
	 * null, pausing the sync context between pages.
	 */
	public Set<String> getRemoteIdsWithSoql(SyncContext syncContext, String soqlForRemoteIds) throws IOException, JSONException {

		Set<String> remoteIds = new HashSet<String>();
		JSONArray records = startFetch(syncContext, soqlForRemoteIds);

		remoteIds.addAll(parseIdsFromResponse(records));
		while (records != null) {
			syncContext.pause();

			records = continueFetch(syncContext);
			if (records != null && parseIdsFromResponse(records) != null) remoteIds.addAll(parseIdsFromResponse(records));
		}
		return remoteIds;
	}
	 
	@Override
	public boolean isSyncDownSortedByLatestModification() {
		// Checks the stored query and not a filtered one, and the default ordering added by
		// modifyQueryIfNeeded makes this true unless the query had its own order by clause.
		SoqlQuery query = new SoqlQuery(this.query);
		return query.isOrderedBy(getModificationDateFieldName ());
	}
}
