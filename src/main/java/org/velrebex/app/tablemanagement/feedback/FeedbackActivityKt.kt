package org.velrebex.app.tablemanagement.feedback
